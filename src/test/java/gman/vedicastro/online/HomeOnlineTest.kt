package gman.vedicastro.online

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.utils.Pricing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The online home (HomeFragment) against the server stand-in. */
@RunWith(AppHostRunner::class)
class HomeOnlineTest {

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
        Online.waitFor(60) { texts = OfflineHub.texts(home); "CHANDRASHTAMA_DATES" in texts }
        // The server's TOOLS section after the sections the core computed: one tile per tool HomeFragment's switch opens
        assertTrue(texts.indexOf("CHANDRASHTAMA_DATES") > texts.indexOf("Transit Finder"))
        assertTrue(app.getString(R.string.str_tools) in texts)
        val tools = ArrayList<RecyclerView>().also { lists(home.window.decorView, it) }.first { it.adapter?.itemCount == 79 }
        assertEquals("NAKSHATRAS_ADVANCED", OfflineHub.text(OfflineHub.bound(tools, 78), R.id.tvTitle))
        assertFalse(texts.any { it.startsWith("Upgrade") || it == "Account Disabled" })
    }
}
