package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import gman.vedicastro.activity.DayInfoActivity
import gman.vedicastro.activity.SpecialEventsActivity
import gman.vedicastro.activity.SunRiseSunSetActiivty
import gman.vedicastro.todayatglance.ui.TodayAtGlanceActivity
import gman.vedicastro.utils.CallBackShortcuts
import gman.vedicastro.utils.shortCutApiCall
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import appserver.AppServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.ChandrastamaActivity
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NotificationListActivity
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.launch
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/** The home's own parts online: custom dashboards, the notification inbox. */
@RunWith(AppHostRunner::class)
class DashboardsOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before fun setUp() {
        OfflineHub.useZone("Asia/Kolkata")
        token = Online.signedInAtHome()
        prefs.isAppInOfflineMode = false
    }

    @After fun tearDown() = OfflineHub.tearDown()

    /** The home's dashboard as HomeFragment keeps it from its dashboard/getdashboard reply (the custom screens build on it). */
    private fun homeLoaded() {
        val reply = GetDashboardRetrofit().getServiceWithoutLocation().callDashboard(hashMapOf("Latitude" to locationPref.latitude,
            "Longitude" to locationPref.longitude, "LocationOffset" to locationPref.locationOffset, "Date" to "2024-01-15")).execute().body()
        prefs.dashboardData = Gson().toJson(reply)
        prefs.customDashboardData = prefs.dashboardData
    }

    private fun tabs(a: Activity): List<String> = a.findViewById<TabLayout>(R.id.tabLayout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** The dashboards screen as the Add-ons catalogue opens it, on its last page ("Add"), with [name] typed in its dialog and set. */
    private fun nameNewDashboard(name: String): CustomDashboardSelectActivity {
        val select = launch(CustomDashboardSelectActivity::class.java, Intent(app, CustomDashboardSelectActivity::class.java))
        Online.waitFor(60) { tabs(select).lastOrNull() == "Add" }
        select.findViewById<ViewPager>(R.id.customViewPager).currentItem = tabs(select).size - 1
        OfflineHub.idle()
        select.findViewById<View>(R.id.llAddPage).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtName).setText(name)
        dialog.findViewById<View>(R.id.btnSet).performClick()
        OfflineHub.idle()
        return select
    }

    @Test fun customDashboardIsCreatedWithTheChosenModulesAndDeleted() {
        Online.buy(Pricing.CustomizeDashboard)
        homeLoaded()
        val select = nameNewDashboard("My day")
        val addIntent = shadowOf(select).nextStartedActivity
        assertEquals("My day", addIntent.getStringExtra("DASHBOARD_NAME"))
        // the modules sheet lists the home's sections; two of them are added and the dashboard saved
        val add = launch(AddModuleActivity::class.java, addIntent)
        add.findViewById<View>(R.id.llAddModules).performClick()
        val modules = add.findViewById<RecyclerView>(R.id.recyclerView)
        Online.waitFor(60) { (modules.adapter?.itemCount ?: 0) > 2 }
        val chosen = listOf(1, 2).map { (modules.adapter as CustomModuleAdapter).items[it].Section }
        for (i in listOf(1, 2)) OfflineHub.bound(modules, i).findViewById<View>(R.id.llTopLayer).performClick()
        add.findViewById<View>(R.id.txtAddModule).performClick()
        Online.waitFor(30) { add.isFinishing }
        // back on the dashboards screen, which reloads: the new dashboard has a page with those sections
        shadowOf(select).receiveResult(addIntent, 100, Intent().putExtra("STATUS", "UPDATE"))
        Online.waitFor(60) { "My day" in tabs(select) }
        assertEquals(listOf("Default", "My day", "Add"), tabs(select))
        val content = select.mapList.first { it["Title"] == "My day" }["Content"]!!
        val sections = Gson().fromJson(content, com.syrerel.models.DashboardModel::class.java).details.items.map { it.section }
        assertEquals(chosen, sections.distinct())
        // the screen opens on it; Set makes it the account's dashboard and returns to the home
        val id = select.mapList.first { it["Title"] == "My day" }["DashId"]
        select.findViewById<View>(R.id.txtSet).performClick()
        Online.waitFor(30) { prefs.selectedDashboard == id }
        assertEquals(DashBoard::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
        // back at the home, which reloads its dashboard; the dashboards screen again: its page's options
        // offer Delete, which removes it here and from what the screen reads next time
        homeLoaded()
        val again = launch(CustomDashboardSelectActivity::class.java, Intent(app, CustomDashboardSelectActivity::class.java))
        Online.waitFor(60) { tabs(again).lastOrNull() == "Add" }
        again.findViewById<ViewPager>(R.id.customViewPager).currentItem = 1
        OfflineHub.idle()
        again.findViewById<View>(R.id.imgOptions).performClick()
        OfflineHub.idle()
        OfflineHub.popupView().findViewById<RecyclerView>(R.id.recylerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Online.waitFor(30) { "My day" !in tabs(again) }
        assertEquals(listOf("Default", "Add"), tabs(again))
        assertEquals("DEFAULT", prefs.selectedDashboard)
        val next = launch(CustomDashboardSelectActivity::class.java, Intent(app, CustomDashboardSelectActivity::class.java))
        Online.waitFor(60) { tabs(next).lastOrNull() == "Add" }
        assertEquals(listOf("Default", "Add"), tabs(next))
    }

    @Test fun dashboardsScreenKeepsItsPagesWhenTheReloadAfterTheModulesScreenFails() {
        Online.buy(Pricing.CustomizeDashboard)
        homeLoaded()
        val select = nameNewDashboard("My day")
        val addIntent = shadowOf(select).nextStartedActivity
        // back from the modules screen the list is asked again and the server fails: the pages shown stay, and a swipe reads them
        val asked = AtomicInteger()
        AppServer.current!!.route("dashboard/getdashboardcustomlist") { asked.incrementAndGet(); error("dashboards down") }
        shadowOf(select).receiveResult(addIntent, 100, Intent().putExtra("STATUS", "UPDATE"))
        Online.waitFor(30) { asked.get() > 0 }
        OfflineHub.idle(2) { false }
        assertEquals(tabs(select).size, select.mapList.size)
        select.findViewById<ViewPager>(R.id.customViewPager).currentItem = 0
        assertEquals(tabs(select)[0], select.mapList[0]["Title"])
    }

    @Test fun subscribersDashboardPageHidesTheUpgradeBanner() {
        Online.buy(Pricing.Monthly)
        homeLoaded()
        val select = launch(CustomDashboardSelectActivity::class.java, Intent(app, CustomDashboardSelectActivity::class.java))
        Online.waitFor(60) { select.findViewById<View>(R.id.upgrade_container) != null }
        // CustomHomeFragment hides upgrade_container for a subscriber, and with it the banner's words
        assertFalse(select.findViewById<View>(R.id.tv_upgrade_premium).isShown || select.findViewById<View>(R.id.upgrade).isShown)
    }

    @Test fun customDashboardWithoutANameIsNotCreated() {
        Online.buy(Pricing.CustomizeDashboard)
        homeLoaded()
        val select = nameNewDashboard("  ")
        assertNull(shadowOf(select).nextStartedActivity)
        assertEquals(app.getString(R.string.str_enter_name), ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).error.toString())
    }

    @Test fun shortcutIsAddedFromItsScreenListedOnTheFloatingBarAndDeleted() {
        Online.buy(Pricing.Shortcuts)
        prefs.isShortcutEnabled = true
        // a screen with a shortcut (HomeFragment TODAY section, SUNRISE row), its navigation bar's toggle
        val a = launch(SunRiseSunSetActiivty::class.java, Intent(app, SunRiseSunSetActiivty::class.java).putExtra("dateformated", "2024-01-15")
            .putExtra("latitude", locationPref.latitude).putExtra("longitude", locationPref.longitude)
            .putExtra("placeName", locationPref.locationName).putExtra("locationOffset", locationPref.locationOffset))
        a.findViewById<View>(R.id.navigationBarShortcut).performClick()
        Online.waitFor(30) { a.checkShortcut("sunrise").isNotEmpty() }
        // the floating bar lists it after its own two entries; it opens the screen again
        val bar = a.findViewById<View>(R.id.rlFloatingShortCut)
        bar.x = 120f
        bar.y = 200f
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // a tap, with no drag, leaves the bar where it stood on the screen
        assertEquals(120f to 200f, bar.x to bar.y)
        Online.waitFor(30) { a.rvShortCut?.adapter?.itemCount == 3 }
        val row = OfflineHub.bound(a.rvShortCut!!, 2)
        assertEquals(prefs.languagePrefs.str_sunrise_sunset, OfflineHub.text(row, R.id.tv_title))
        row.performClick()
        assertEquals(SunRiseSunSetActiivty::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // the toggle again deletes it: the list read back from the server is empty
        a.findViewById<View>(R.id.navigationBarShortcut).performClick()
        Online.waitFor(30) { a.checkShortcut("sunrise").isEmpty() }
        prefs.shortcuts = ""
        var done = false
        shortCutApiCall(object : CallBackShortcuts { override fun onDone() { done = true } override fun onCancel() { done = true } })
        Online.waitFor(30) { done }
        assertEquals("[]", prefs.shortcuts)
    }

    @Test fun todayAtAGlanceShowsTheDaysCards() {
        Online.buy(Pricing.TodayAtGlance)
        // HomeFragment's TODAY_AT_GLANCE header: DayInfoActivity, which hands over to TodayAtGlanceActivity
        val info = launch(DayInfoActivity::class.java, Intent(app, DayInfoActivity::class.java).putExtra("date", "2024-01-15"))
        val glance = launch(TodayAtGlanceActivity::class.java, shadowOf(info).nextStartedActivity)
        Online.waitFor(30) { glance.findViewById<ViewGroup>(R.id.lay_container).childCount > 0 }
        val shown = OfflineHub.texts(glance)
        // a banner card (the server's second item) and a list card (its third) with their titles
        assertTrue(shown.toString(), shown.containsAll(listOf("Title 2", "Title 3")))
    }

    @Test fun specialEventsListTheServersEventsOfTheDay() {
        // HomeFragment TOOLS tile SPECIAL_EVENTS
        val a = launch(SpecialEventsActivity::class.java, Intent(app, SpecialEventsActivity::class.java).putExtra("latitude", locationPref.latitude)
            .putExtra("longitude", locationPref.longitude).putExtra("locationOffset", locationPref.locationOffset).putExtra("placeName", locationPref.locationName))
        val list = a.findViewById<ViewGroup>(R.id.container)
        Online.waitFor(30) { list.childCount > 0 }
        val shown = OfflineHub.texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Title 1", "Description 1")))
    }

    @Test fun inboxListsTheAccountsNotificationsAndOpensAChandrashtamaAlert() {
        // a Chandrashtama alert the server sent the account
        AppServer.current!!.store.add(token, "notifications", "NotificationId", mapOf("Type" to "DEEPLINK", "RefValue" to "cosmicinsight://chandrashtama",
            "Title" to "Chandrashtama begins", "Message" to "Moon in the 8th from your Moon sign", "DateCreated" to "2024-01-15 06:00:00", "Chandrastama" to "Y"))
        prefs.selectedTimeFormat = "HH:mm"
        // HomeFragment's bell
        val a = launch(NotificationListActivity::class.java, Intent(app, NotificationListActivity::class.java))
        val list = a.findViewById<ListView>(R.id.list_notifications)
        Online.waitFor(30) { list.adapter != null }
        assertEquals(1, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        assertEquals(listOf("Chandrashtama begins", "Moon in the 8th from your Moon sign", "Mon, 15 Jan 2024 06:00"),
            listOf(R.id.title, R.id.txtSubtext, R.id.dec).map { OfflineHub.text(row, it) })
        list.performItemClick(row, 0, 0)
        assertEquals(ChandrastamaActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.findViewById<View>(R.id.noRecords).visibility != View.VISIBLE)
    }
}
