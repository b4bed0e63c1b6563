/*
 * Robolectric cases for the tablet's Charts tab on a large landscape screen, run against the local
 * app server. Most cases take the same route: start the hub, open the Charts tab, tap Asha's row,
 * wait for her module list to fill the left pane (flListFragment), tap a module, then wait for its
 * pane in flDetailFragment. Several cases re-route one server endpoint to record a field of each
 * request into a concurrent list and check what was asked. Each wait polls until its condition
 * holds, so the order of taps and waits matters.
 */
package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import appserver.plainFor
import appserver.refused
import com.github.mikephil.charting.charts.BarChart
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.dashboard_fragment.ChartBaseFragment
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.tablet.profile.FragmentAspectsTable
import gman.vedicastro.tablet.profile.FragmentChandraChart
import gman.vedicastro.tablet.profile.FragmentFriendsBetween
import gman.vedicastro.tablet.profile.FragmentGoCharaTransitFromMoon
import gman.vedicastro.tablet.profile.FragmentMrtyuBhaga
import gman.vedicastro.tablet.profile.FragmentProfileDetail_v4
import gman.vedicastro.tablet.profile.FragmentSensitivePoints
import gman.vedicastro.tablet.profile.FragmentShadbala
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.CopyOnWriteArrayList

/** The tablet's Charts tab: the profile list in its drawer, the profile's module list pane and the module pane beside it. */
@RunWith(AppHostRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class TabletOnlineTest {
    /**
     * Runs after every case, so OfflineHub's state from one case does not carry into the next.
     */
    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun profileRowListsItsModulesAndShadbalaOpensBesideThem() {
        OnlineHub.start(Pricing.Shadbala)
        val dash = OfflineHub.tabletChartsTab()
        // Picks the profile row whose tv_title reads "Asha". first throws NoSuchElementException
        // if no row matches, which fails the case.
        OnlineHub.rows(dash).first { OfflineHub.text(it, R.id.tv_title) == "Asha" }.performClick()
        val panes = dash.supportFragmentManager
        // as? yields null while another fragment or none sits in the pane, and == true turns that
        // null into false, so the wait keeps polling until the module list shows "Shadbala".
        Online.waitFor { (panes.findFragmentById(R.id.flListFragment) as? FragmentProfileDetail_v4)?.view?.let { "Shadbala" in OfflineHub.texts(it) } == true }
        // add_single_holder has one child per module row. The rows are searched by their title
        // text, not by their position.
        val rows = panes.findFragmentById(R.id.flListFragment)!!.requireView().findViewById<ViewGroup>(R.id.add_single_holder)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { OfflineHub.text(it, R.id.title) == "Shadbala" }.performClick()
        // Waits for the adapter, not just the pane, because the rows are bound and read from it
        // below.
        Online.waitFor { (panes.findFragmentById(R.id.flDetailFragment) as? FragmentShadbala)?.view?.findViewById<RecyclerView>(R.id.recylerView)?.adapter != null }
        val list = panes.findFragmentById(R.id.flDetailFragment)!!.requireView().findViewById<RecyclerView>(R.id.recylerView)
        // Maps each bar chart's title to the y value of each of its entries, in entry order. If
        // two rows share a title, associate keeps the later one.
        val charts = (0 until list.adapter!!.itemCount).associate { i ->
            val row = OfflineHub.bound(list, i)
            OfflineHub.text(row, R.id.tv_title_bar) to row.findViewById<BarChart>(R.id.barchart).data.dataSet.entries.map { it.y }
        }
        // as the phone's screen (ChartsOnlineTest): Dig Bala from the powerless points counted from the ascendant,
        // 343.19 (swetest)
        assertEquals(listOf(59f, 19f, 44f, 29f, 54f, 12f, 12f), charts["Dig Bala"])
    }

    /** Leaving the Aspects Table pane for Shadbala before its table arrives: the late reply is dropped, the app goes on. */
    @Test
    fun aspectsTableReplyAfterSwitchingToShadbalaDoesNotCrash() {
        OnlineHub.start(Pricing.Shadbala, Pricing.AspectingTable)
        val server = AppServer.current!!
        val gate = CountDownLatch(1) // holds the table's reply until the pane has been left
        // The aspects-table handler blocks on the latch for up to 20 seconds, then answers with
        // plainFor. If the latch is never released, it still answers once the timeout runs out.
        server.route("profile/getplanetaspectstable") { req -> gate.await(20, TimeUnit.SECONDS); server.plainFor(req) }
        val dash = OfflineHub.tabletChartsTab()
        OnlineHub.rows(dash).first { OfflineHub.text(it, R.id.tv_title) == "Asha" }.performClick()
        val panes = dash.supportFragmentManager
        Online.waitFor { (panes.findFragmentById(R.id.flListFragment) as? FragmentProfileDetail_v4)?.view?.let { "Aspects Table" in OfflineHub.texts(it) } == true }
        val rows = panes.findFragmentById(R.id.flListFragment)!!.requireView().findViewById<ViewGroup>(R.id.add_single_holder)
        // Reuses the rows captured above, so both taps assume the module list is not rebuilt
        // between them.
        fun open(title: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { OfflineHub.text(it, R.id.title) == title }.performClick()
        open("Aspects Table")
        // Opens Shadbala only once the Aspects Table pane is in place, so the switch leaves a pane
        // that is still waiting for its reply.
        Online.waitFor { panes.findFragmentById(R.id.flDetailFragment) is FragmentAspectsTable }
        open("Shadbala")
        Online.waitFor { panes.findFragmentById(R.id.flDetailFragment) is FragmentShadbala }
        // Released only after Shadbala has taken the pane, so the held table reply reaches a pane
        // that is no longer shown.
        gate.countDown()
        // the one-at-a-time stand-in answers the table first, then Shadbala's list
        Online.waitFor { (panes.findFragmentById(R.id.flDetailFragment) as? FragmentShadbala)?.view?.findViewById<RecyclerView>(R.id.recylerView)?.adapter != null }
    }

    /** Opens Asha's module [title] from her module list, as the first case does, and returns its pane once it is there. */
    private inline fun <reified T : Fragment> modulePane(title: String): T {
        val dash = OfflineHub.tabletChartsTab()
        OnlineHub.rows(dash).first { OfflineHub.text(it, R.id.tv_title) == "Asha" }.performClick()
        val panes = dash.supportFragmentManager
        Online.waitFor { (panes.findFragmentById(R.id.flListFragment) as? FragmentProfileDetail_v4)?.view?.let { title in OfflineHub.texts(it) } == true }
        val rows = panes.findFragmentById(R.id.flListFragment)!!.requireView().findViewById<ViewGroup>(R.id.add_single_holder)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { OfflineHub.text(it, R.id.title) == title }.performClick()
        // Because T is reified, as? T is a real runtime check, so the wait lasts until the detail
        // pane is of the requested type and has a view. The cast on the next line relies on that.
        Online.waitFor { (panes.findFragmentById(R.id.flDetailFragment) as? T)?.view != null }
        return panes.findFragmentById(R.id.flDetailFragment) as T
    }

    @Test
    fun chandraArudhasAsksForTheMoonsChart() {
        OnlineHub.start()
        val server = AppServer.current!!
        val asked = CopyOnWriteArrayList<String>()
        // One handler serves both arudha endpoints and records which path was hit, so a request to
        // the Sun's endpoint would also show up in the list.
        server.route("profile/getchandraarudhas", "profile/getsuryaarudhas") { req -> asked += AppServer.key(req.path); server.plainFor(req) }
        modulePane<FragmentChandraChart>("Chandra Arudhas")
        // The check below compares a set, so repeated requests to the same path count once.
        Online.waitFor { asked.isNotEmpty() }
        // as the phone's screen (ChandraChartActivity): the Moon's arudhas, not the Sun's
        assertEquals(setOf("profile/getchandraarudhas"), asked.toSet())
    }

    @Test
    fun planetaryFriendshipsOfAProfileWithoutRowsKeepsNoTableOfTheProfileBefore() {
        OnlineHub.start(Pricing.FriendshipBetweenPlanet)
        // Ravi's id, returned here, is what the handler compares against to send him an empty item
        // list.
        val ravi = Online.addProfile(name = "Ravi", dateOfBirth = "2000-01-01 12:30:00", latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
        // Asha's reply holds a table, Ravi's none
        AppServer.current!!.route("profile/getplanetrelationshipdetails") { req -> ok(linkedMapOf("Items" to if (req["ProfileId"] == ravi) emptyList<Any>()
            else listOf(mapOf("Title" to "Friendships", "Header" to listOf("Planet", "Sun"), "InnerItems" to listOf(mapOf("Column1" to "Moon", "Column2" to "Friend")))))) }
        val pane = modulePane<FragmentFriendsBetween>("Planetary Friendships")
        val tables = pane.requireView().findViewById<ViewGroup>(R.id.layoutContainer)
        // Waits for Asha's table first, so that a count of zero later means the table was cleared,
        // not that it never came.
        Online.waitFor { tables.childCount > 0 }
        // Ravi, chosen in the profile picker
        pane.requireView().findViewById<View>(R.id.updated_profile_select).performClick()
        AnalysisScreens.pickProfile("Ravi")
        // runCatching swallows the wait's timeout, so a failure is reported by the assertion below
        // with the actual child count.
        runCatching { Online.waitFor { tables.childCount == 0 } }
        assertEquals(0, tables.childCount)
    }

    @Test
    fun gocharaFromMoonAsksForTheTimeOfDayChosen() {
        OnlineHub.start()
        val asked = CopyOnWriteArrayList<String>()
        AppServer.current!!.route("me/getgocharatransitmoon") { req -> asked += req["DateTime"]; ok() }
        val pane = modulePane<FragmentGoCharaTransitFromMoon>("Gochara From Moon")
        // The pane's first load sends one request. The time change below must send a second one.
        Online.waitFor { asked.size == 1 }
        pane.requireView().findViewById<View>(R.id.updated_time_change).performClick()
        // Hour, minute and second. The second request's DateTime must end in the zero-padded "
        // 06:30:00"; its date part is not checked.
        OfflineHub.enterTime("6", "30", "0")
        Online.waitFor { asked.size == 2 }
        assertTrue(asked[1], asked[1].endsWith(" 06:30:00"))
    }

    @Test
    fun chartPaneWithoutTheAdditionalChartListTakesATapOnAnotherChartType() {
        // The value returned by start is passed as the ProfileId of the chart pane opened below.
        val id = OnlineHub.start()
        val dash = OfflineHub.tabletChartsTab()
        // Asha's chart pane without the hub's chart lists: it asks the server for them (getmasterprofiledetails)
        (dash.supportFragmentManager.findFragmentById(R.id.listFragment) as ChartBaseFragment).centerFragmentCallback(Bundle().apply {
            putString("Type", "CHART_DETAILS"); putString("ProfileId", id); putString("Date", "Jan 01 2000, 12:00:00 PM"); putString("Name", "Asha") })
        // That pane is looked up by its tag, not by a container id.
        Online.waitFor { dash.supportFragmentManager.findFragmentByTag("FragmentProfileChart")?.view != null }
        val pane = dash.supportFragmentManager.findFragmentByTag("FragmentProfileChart")!!.requireView()
        val flags = pane.findViewById<RecyclerView>(R.id.recycler_chartflag)
        // the server's list holds D5, the built-in one not
        runCatching { Online.waitFor { (0 until flags.adapter!!.itemCount).any { OfflineHub.text(OfflineHub.bound(flags, it), R.id.tv_flag) == "D5" } } }
        // Takes the second chip (index 1). After the tap, the pane's chartflag label must read the
        // same as that chip's tv_flag.
        val chip = OfflineHub.bound(flags, 1)
        chip.performClick()
        assertEquals(OfflineHub.text(chip, R.id.tv_flag), OfflineHub.text(pane, R.id.chartflag))
    }

    @Test
    fun mrtyuBhagaOfAProfileWhoseReplyIsRefusedKeepsNoTableOfTheProfileBefore() {
        OnlineHub.start(Pricing.Mrtyubhaga)
        val ravi = Online.addProfile(name = "Ravi", dateOfBirth = "2000-01-01 12:30:00", latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
        val asked = CopyOnWriteArrayList<String>()
        // Asha's reply holds a table, Ravi's is refused
        AppServer.current!!.route("dashboard/getmrtyubhaga") { req -> asked += req["ProfileId"]; if (req["ProfileId"] == ravi) refused("No Mrtyu Bhaga")
            else ok(linkedMapOf("Items" to listOf(linkedMapOf("Section" to "1", "Title" to "Mrtyu Bhaga Points", "Header" to listOf("Planet"), "InnerItems" to listOf(linkedMapOf("Column1" to "Sun")))))) }
        val pane = modulePane<FragmentMrtyuBhaga>("Mrtyu Bhaga")
        val tables = pane.requireView().findViewById<ViewGroup>(R.id.layoutContainer)
        Online.waitFor { tables.childCount > 0 }
        // Ravi, chosen in the profile picker
        pane.requireView().findViewById<View>(R.id.layProfilePicker).performClick()
        AnalysisScreens.pickProfile("Ravi")
        // Waits only until Ravi's request has been recorded, then expects Asha's table to be gone.
        Online.waitFor { ravi in asked }
        assertEquals(0, tables.childCount)
    }

    @Test
    fun sensitivePointsAreAskedAgainForThePlacePicked() {
        OnlineHub.start()
        val server = AppServer.current!!
        val asked = CopyOnWriteArrayList<String>()
        // Records the Latitude of every request, so the first load and the request after the place
        // change can be told apart.
        server.route("profile/getstylakantaka") { req -> asked += req["Latitude"]; server.plainFor(req) }
        val pane = modulePane<FragmentSensitivePoints>("Sensitive Point")
        Online.waitFor { asked.size == 1 }
        // Chennai, picked in the place search that Change beside the place opens
        pane.requireView().findViewById<View>(R.id.updated_place_change).performClick()
        val dash = pane.requireActivity()
        // Drains the activities started from the screen until it reaches the place search. The
        // sequence ends when none is left, and first then throws.
        val search = generateSequence { shadowOf(dash).nextStartedActivityForResult }.first { it.intent.component?.className == LocationSearchActivity::class.java.name }
        // Returns RESULT_OK with Chennai's name and coordinates, as the place search would.
        shadowOf(dash).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("PLACE", "Chennai").putExtra("LATITUDE", "13.0827").putExtra("LONGITUDE", "80.2707"))
        runCatching { Online.waitFor { "13.0827" in asked } }
        // Only the latest request counts, so an earlier request with the old latitude does not
        // matter.
        assertEquals("13.0827", asked.last())
    }

    @Test
    fun sensitivePointsOfAnotherProfileShowItsName() {
        OnlineHub.start()
        val ravi = Online.addProfile(name = "Ravi", dateOfBirth = "2000-01-01 12:30:00", latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
        val dash = OfflineHub.tabletChartsTab()
        // Ravi's Sensitive Point row, as his module list sends it (SensitivePointsClickListener)
        (dash.supportFragmentManager.findFragmentById(R.id.listFragment) as ChartBaseFragment).centerFragmentCallback(Bundle().apply {
            // The Type, ProfileName and ProfileId keys that Ravi's Sensitive Point row sends. No
            // chart date or place is included.
            putString("Type", "SENSITIVE_POINT"); putString("ProfileName", "Ravi"); putString("ProfileId", ravi) })
        Online.waitFor { (dash.supportFragmentManager.findFragmentById(R.id.flDetailFragment) as? FragmentSensitivePoints)?.view != null }
        // The pane's name field must show Ravi, not the master profile Asha.
        assertEquals("Ravi", OfflineHub.text(dash.supportFragmentManager.findFragmentById(R.id.flDetailFragment)!!.requireView(), R.id.updated_name))
    }
}
