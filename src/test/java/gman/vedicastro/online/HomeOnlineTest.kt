/*
 * Tests the online home screen (DashBoard) under Robolectric for a signed-in user who holds a
 * bought product. Each test launches DashBoard and polls OfflineHub.texts until a section key from
 * the server's reply appears. It then finds views by walking the decor view tree with the
 * recursive helpers lists and textView. A tap's effect is read as the next Intent on the
 * activity's shadow. The deep-link test instead builds a fresh DashBoard from an ACTION_VIEW
 * Intent for each URL.
 */
package gman.vedicastro.online

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DayInfoActivity
import gman.vedicastro.activity.HowToUseListActivity
import gman.vedicastro.activity.TransitNewsListActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.todayatglance.ui.TodayAtGlanceActivity
import gman.vedicastro.utils.Pricing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The online home (HomeFragment) against the server stand-in. */
@RunWith(AppHostRunner::class)
class HomeOnlineTest {

    /**
     * Collects every RecyclerView under view, depth first in child order, so an outer list comes
     * before any list nested inside it.
     */
    private fun lists(view: View, out: MutableList<RecyclerView>) {
        if (view is RecyclerView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) lists(view.getChildAt(i), out)
    }

    @Test
    fun subscribersHomeListsTheToolsWithoutTheUpgradeOrDisabledBanners() {
        Online.signedInAtHome()
        Online.buy(Pricing.Monthly)
        val app = RuntimeEnvironment.getApplication()
        val home = OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        var texts: List<String> = emptyList()
        // texts is reassigned on each poll, so after the wait it holds the snapshot in which
        // CHANDRASHTAMA_DATES first showed, and the order checks below read that snapshot.
        Online.waitFor(60) { texts = OfflineHub.texts(home); "CHANDRASHTAMA_DATES" in texts }
        // The server's TOOLS section after the sections the core computed: one tile per tool HomeFragment's switch opens
        assertTrue(texts.indexOf("CHANDRASHTAMA_DATES") > texts.indexOf("Transit Finder"))
        assertTrue(app.getString(R.string.str_tools) in texts)
        // The tools grid is found by its item count of 79, so first throws if no list has that
        // size; position 78 is its last tile.
        val tools = ArrayList<RecyclerView>().also { lists(home.window.decorView, it) }.first { it.adapter?.itemCount == 79 }
        assertEquals("NAKSHATRAS_ADVANCED", OfflineHub.text(OfflineHub.bound(tools, 78), R.id.tvTitle))
        // A subscriber's home must show no text starting with Upgrade and no Account Disabled
        // text.
        assertFalse(texts.any { it.startsWith("Upgrade") || it == "Account Disabled" })
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when no view in the tree matches.
     */
    private fun textView(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    @Test
    fun todayGlanceHeadersOpenTheirScreens() {
        Online.signedInAtHome()
        Online.buy(Pricing.TodayAtGlance)
        val app = RuntimeEnvironment.getApplication()
        val home = OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        Online.waitFor(60) { "TODAY_AT_GLANCE" in OfflineHub.texts(home) }
        // the server's TODAY_GLANCE section: each header, named by its TopHeaderSection key, opens its screen
        fun open(header: String): Intent {
            // Drains the shadow's queue of started intents, so the read after the click returns
            // only the screen this header starts; the click goes to the header text's parent view.
            while (shadowOf(home).nextStartedActivity != null) Unit
            (textView(home.window.decorView, header)!!.parent as View).performClick()
            return shadowOf(home).nextStartedActivity
        }
        // Headers are opened in list order, and each open drains the queue first, so every class
        // name pairs with its own header.
        assertEquals(listOf(TransitNewsListActivity::class.java, HowToUseListActivity::class.java, MemberExcusiveListActivity::class.java).map { it.name },
            listOf("TRANSIT_NEWS", "TIPS_AND_TRICKS", "MEMBER_EXCLUSIVE").map { open(it).component!!.className })
        val day = open("TODAY_AT_GLANCE")
        assertEquals(DayInfoActivity::class.java.name, day.component!!.className)
        // which hands over to today at a glance
        val info = OfflineHub.launch(day)
        // DayInfoActivity starts TodayAtGlanceActivity as soon as it is launched, with no tap.
        assertEquals(TodayAtGlanceActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }

    @Test
    fun tipsAndTricksListDrawsItsFirstPage() {
        Online.signedInAtHome()
        Online.buy(Pricing.TodayAtGlance)
        val app = RuntimeEnvironment.getApplication()
        val home = OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        Online.waitFor(60) { "TIPS_AND_TRICKS" in OfflineHub.texts(home) }
        (textView(home.window.decorView, "TIPS_AND_TRICKS")!!.parent as View).performClick()
        // The tips header starts a screen whose recyclerView is polled until its drawn texts are
        // exactly one title.
        val grid = OfflineHub.launch(shadowOf(home).nextStartedActivity).findViewById<RecyclerView>(R.id.recyclerView)
        // the stand-in's first page is drawn in the grid, not only held by its adapter
        Online.waitFor { OfflineHub.texts(grid) == listOf("Title 1") }
    }

    @Test
    fun explanatoryVideosLinkOpensOnlyTheAppsOwnSiteInTheWebPage() {
        Online.signedInAtHome()
        val app = RuntimeEnvironment.getApplication()
        // a view link as another app or page fires it; the web page it opens, if any
        fun opened(url: String): Intent? {
            // Uri.encode escapes the target URL so it stays a single url query value inside the
            // deep link.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("cosmicinsight://explantoryvideos?url=" + Uri.encode(url))).setClass(app, DashBoard::class.java)
            val dash = Robolectric.buildActivity(DashBoard::class.java, link).setup().get()
            // Reads started intents until one targets WebPageActivity; generateSequence stops at
            // the first null, so the result is null when no web page was opened.
            return generateSequence { shadowOf(dash).nextStartedActivity }.firstOrNull { it.component?.className == WebPageActivity::class.java.name }
        }
        // A link to another host must not open the web page.
        assertNull(opened("https://elsewhere.example/videos"))
        assertEquals("https://app.vendor.example/videos", opened("https://app.vendor.example/videos")!!.getStringExtra("Url"))
        // Resets the static deep-link flag that building DashBoard from a link can leave set, so
        // later tests start as a fresh process would.
        DashBoard.isFromDeeplink = false // as the next start, a fresh process, has it
    }
}
