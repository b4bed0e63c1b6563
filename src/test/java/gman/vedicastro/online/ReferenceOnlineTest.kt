/*
 * Opens the reference and learning screens for a signed-in user with a yearly all-access purchase,
 * taps a row or button, checks which activity the tap starts, launches it, and waits for the texts
 * it should show. Before each test, setUp signs in, adds a master profile, buys the plan and
 * builds the profile extras passed to screens that need them. The helpers layer on one another:
 * list waits for a non-empty adapter, next clicks and launches the started screen, and shows waits
 * on texts and reports the ones it found. Some tests replace a server route so that it fails,
 * returns unusual data or records request parameters.
 */
package gman.vedicastro.online

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.MultiAutoCompleteTextView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.ArticleDetailActivity
import gman.vedicastro.activity.HowToUseListActivity
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.JyotishReferenceActivity
import gman.vedicastro.activity.JyotishReferenceListItemActivity
import gman.vedicastro.activity.NakshatraListActivity
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.VedicVastuDetailActivity
import gman.vedicastro.activity.VedicVastuListActivity
import gman.vedicastro.activity.YogasActivity
import gman.vedicastro.karakas.AddNewKarakaActivity
import gman.vedicastro.karakas.KarakasActivity
import gman.vedicastro.karakas.KarakasSearchActivity
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity
import gman.vedicastro.memberexclusive.ui.MemberExclusiveDetailActivity
import gman.vedicastro.nakashtra.NakshatraDetail
import gman.vedicastro.offline.dashboard.OfflineScreens.open
import gman.vedicastro.offline.profile.OfflineHub.adapterRows
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.launch
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.stickers.DownloadStickersIntentService
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reference and learning online (jobs R1-R7): each screen opened as its home tile or header opens
 * it, for a signed-in all-access user; the authored content is the stand-in's plain rows, listed
 * and then detailed by the id of the row tapped.
 */
@RunWith(AppHostRunner::class)
class ReferenceOnlineTest {
    /**
     * ProfileId and ProfileName extras, spread into open(...) for screens that take the master
     * profile; filled in setUp because the id exists only after addProfile.
     */
    private lateinit var master: Array<Pair<String, String>>

    @Before fun setUp() {
        Online.signedInAtHome()
        // The new profile's id becomes the master profile in prefs, and its name is set
        // separately.
        prefs.masterProfileId = Online.addProfile()
        prefs.masterProfileName = "Asha"
        Online.buy(Pricing.AllAccessYearly)
        // Built after the profile is stored, so the extras carry the id just created.
        master = arrayOf("ProfileId" to prefs.masterProfileId, "ProfileName" to "Asha")
    }

    /** Waits until [a] shows all of [shown]. */
    private fun shows(a: Activity, vararg shown: String) =
        try { Online.waitFor { texts(a).containsAll(shown.toList()) } } catch (e: IllegalStateException) { throw AssertionError("${shown.toList()} not in ${texts(a)}") }

    /**
     * Returns only once the adapter reports at least one item, with a null adapter counted as
     * zero, so callers can bind row 0 straight away.
     */
    private fun list(a: Activity, id: Int): RecyclerView = a.findViewById<RecyclerView>(id).also { rv -> Online.waitFor { (rv.adapter?.itemCount ?: 0) > 0 } }

    /** Taps [view] of [a] and opens the screen it starts, checking its class. */
    private fun <T : Activity> next(a: Activity, view: View, cls: Class<T>): Activity {
        view.performClick()
        // nextStartedActivity takes the recorded intent off the shadow's queue, so each tap's
        // intent is read once.
        val intent = shadowOf(a).nextStartedActivity
        // Class names are compared because the intent holds only the component name, not a class.
        assertEquals(cls.name, intent.component!!.className)
        // The screen is launched from the very intent the tap produced, so it receives exactly the
        // extras the list screen put in it.
        return launch(intent)
    }

    @Test fun nakshatraExplorerOpensTheNakshatraTapped() {
        val a = open(NakshatraListActivity::class.java)
        val row = bound(list(a, R.id.recyclerView), 0)
        // the first row is the Moon's nakshatra now ("1. Ashwini"): the detail is that nakshatra's
        val name = texts(row).first { Regex("\\d+\\. .+").matches(it) }.substringAfter(". ")
        shows(next(a, row, NakshatraDetail::class.java), name)
    }

    @Test fun jyotishReferenceOpensTheTableOfTheRowTapped() {
        val a = open(JyotishReferenceActivity::class.java, *master)
        // The click goes to the row's item_view child rather than the row root.
        val table = next(a, bound(list(a, R.id.recycler_free_reports), 0).findViewById(R.id.item_view), JyotishReferenceListItemActivity::class.java)
        shows(table, "Heading 1", "Heading 3", "Column1 1", "Column3 3")
    }

    @Test fun jyotishReferenceSearchTypedWithoutItsTableDrawsNothing() {
        // the table's request fails (the stand-in answers a failing route with HTTP 500); the user searches all the same
        AppServer.current!!.route("reference/jyotishreferencedetails") { error("table down") }
        val a = open(JyotishReferenceActivity::class.java, *master)
        val table = next(a, bound(list(a, R.id.recycler_free_reports), 0).findViewById(R.id.item_view), JyotishReferenceListItemActivity::class.java)
        // setText runs the screen's text watchers, so the search happens while no table has
        // loaded.
        table.findViewById<EditText>(R.id.search).setText("Column1")
        // Checked at once, without a wait: no child in the vertical container means the search
        // drew no rows.
        assertEquals(0, table.findViewById<ViewGroup>(R.id.lay_vertical_container).childCount)
    }

    @Test fun jyotishReferenceTableWithBlankSubheadingsKeepsItsHeadings() {
        // one table whose subheadings are all blank: the blank subheading row goes, the headings stay
        AppServer.current!!.route("reference/jyotishreferencedetails") {
            // Two headings, two blank subheadings and one item with values for Column1 and
            // Column2; linkedMapOf keeps the reply's keys in this order.
            ok(linkedMapOf("Title" to "Table", "Heading" to listOf("Sign", "Lord"), "SubHeading" to listOf("", ""), "Items" to listOf(mapOf("Column1" to "Aries", "Column2" to "Mars"))))
        }
        val a = open(JyotishReferenceActivity::class.java, *master)
        val table = next(a, bound(list(a, R.id.recycler_free_reports), 0).findViewById(R.id.item_view), JyotishReferenceListItemActivity::class.java)
        // "Sign" and "Lord" are the headings, and "Aries" and "Mars" are the cells of the single
        // row.
        shows(table, "Sign", "Lord", "Aries", "Mars")
    }

    /** The hub's "Add karakas" screen with [name] typed and [tags] chosen from its suggestions. */
    private fun addKaraka(name: String, vararg tags: String): AddNewKarakaActivity {
        // Each call opens a new hub, so a test can start with addKaraka.
        val hub = open(KarakasActivity::class.java, *master)
        val add = next(hub, hub.findViewById(R.id.llAddlayer), AddNewKarakaActivity::class.java) as AddNewKarakaActivity
        add.findViewById<EditText>(R.id.edtTagView).setText(name)
        val suggestions = add.findViewById<MultiAutoCompleteTextView>(R.id.multiAutoCompleteTextView)
        // Calls the suggestions' item-click listener directly, at the position whose adapter item
        // prints as the tag; first throws if no suggestion matches, which fails the test.
        for (tag in tags) suggestions.onItemClickListener.onItemClick(null, null,
            (0 until suggestions.adapter.count).first { suggestions.adapter.getItem(it).toString() == tag }, 0)
        // Submit is tapped even when the name is blank, so the refusal case goes through the same
        // path.
        add.findViewById<View>(R.id.txtSubmit).performClick()
        return add
    }

    @Test fun addedKarakaIsFoundBySearch() {
        val add = addKaraka("Courage", "Mars")
        // The add screen finishing marks the submission as accepted.
        Online.waitFor { add.isFinishing }
        assertEquals(prefs.languagePrefs.str_karaka_success_mesg, ShadowToast.getTextOfLatestToast())
        // A new hub is opened, so the search starts from fresh state.
        val hub = open(KarakasActivity::class.java, *master)
        val search = next(hub, hub.findViewById(R.id.llSearchLayer), KarakasSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edtSearch).setText("Courage")
        // The search runs on the button, not on typing.
        search.findViewById<View>(R.id.imgSearchBtn).performClick()
        val rv = search.findViewById<RecyclerView>(R.id.recyclerView)
        // the account's karaka first, with the planet it was tagged with, then the plain rows
        Online.waitFor { rv.adapter != null && adapterRows(rv)[0].containsAll(listOf("Courage", "Planet - Mars")) }
    }

    @Test fun karakaWithoutANameIsNotSent() {
        val add = addKaraka("", "Mars")
        // The refusal toast is read without waiting.
        assertEquals(prefs.languagePrefs.str_karaka_details, ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
        // The server's karakas table for this user's token is still empty, so no request stored a
        // karaka.
        assertTrue(AppServer.current!!.store.table(NativeUtils.getUserToken(), "karakas").isEmpty())
    }

    @Test fun howToArticlesOpenTheArticleTapped() {
        // Home's TIPS_AND_TRICKS header
        val a = open(HowToUseListActivity::class.java)
        val article = next(a, bound(list(a, R.id.recyclerView), 0), ArticleDetailActivity::class.java)
        // The tapped first row has id "1", passed under articleId.
        assertEquals("1", article.intent.getStringExtra("articleId"))
        shows(article, "Title 1")
    }

    @Test fun howToArticlesAskForTheNextPageWhenAFlingStopsAtTheLastRow() {
        // a first page of two articles of four, short of the screen: the fling stops at once, its last row shown whole
        val asked = CopyOnWriteArrayList<String>()
        // One article reply with Id n and Title "Title n", every other field blank.
        fun article(n: Int) = linkedMapOf("Id" to "$n", "Title" to "Title $n", "SubTitle" to "", "Image" to "", "BannerImage" to "",
            "BlogLink" to "", "ReadTimeText" to "", "WebBannerImage" to "")
        // Page p returns articles 2p-1 and 2p out of a count of 4: page 1 returns 1 and 2 with
        // start 1 and end 2, and page 2 returns 3 and 4.
        AppServer.current!!.route("articles/howtouselist") { req -> asked += req["Page"]
            val page = req["Page"].toInt()
            ok(linkedMapOf("count" to "4", "start" to "${2 * page - 1}", "end" to "${2 * page}", "All_Items" to listOf(article(2 * page - 1), article(2 * page)),
                "Discover_Items" to emptyList<Any>()))
        }
        val rv = list(open(HowToUseListActivity::class.java), R.id.recyclerView)
        // Both rows of page 1 are laid out before the fling.
        Online.waitFor { rv.childCount == 2 }
        rv.fling(0, 5000)
        Online.waitFor { rv.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        // Waits up to 10 for a second request; runCatching swallows the timeout so that the
        // assertion below reports what was actually requested.
        runCatching { Online.waitFor(10) { asked.size > 1 } }
        // The stopped fling must request exactly one more page, page 2, and nothing beyond it.
        assertEquals(listOf("1", "2"), asked.toList())
    }

    @Test fun moduleInfoButtonShowsTheTextForItsType() {
        // the Yogas module's "What is ...?" button asks for InfoType YOGAS
        val a = open(YogasActivity::class.java, *master)
        shows(next(a, a.findViewById(R.id.whatisthis), InfoDetail_v1::class.java), "YOGAS", "SubTitle 1", "Description 1")
    }

    @Test fun vastuOpensTheTopicTapped() {
        val a = open(VedicVastuListActivity::class.java)
        val topic = next(a, bound(list(a, R.id.recyclerView), 0), VedicVastuDetailActivity::class.java)
        // The tapped topic's id, "1", travels under the "id" extra.
        assertEquals("1", topic.intent.getStringExtra("id"))
        shows(topic, "Description 1")
    }

    @Test fun stickersDownloadThroughTheirServiceForSubscribersOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = open(StickersListActivity::class.java, *master)
        val packs = a.findViewById<ViewGroup>(R.id.layout_items)
        // The packs are plain child views rather than a list, so the wait is on childCount.
        Online.waitFor { packs.childCount > 0 }
        packs.getChildAt(0).findViewById<View>(R.id.rlAddToWhatsApp).performClick()
        var download: Intent? = null
        // Drains started services until none are left and keeps the DownloadStickersIntentService
        // one, retrying until it appears; the other services drained are consumed.
        Online.waitFor { download = generateSequence { shadowOf(a).nextStartedService }.firstOrNull {
            it.component?.className == DownloadStickersIntentService::class.java.name }; download != null }
        // The identifier of the first pack.
        assertEquals("Identifier 1", download!!.getStringExtra("IDENTIFIER"))
        // without the subscription the same tap leads to the purchase screen
        Pricing.clearAll()
        packs.getChildAt(0).findViewById<View>(R.id.rlAddToWhatsApp).performClick()
        // Read without a wait, so the purchase screen must start during the click itself.
        assertEquals(NewInAppPurchaseScreen::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test fun memberExclusiveOpensTheArticleTapped() {
        // Home's MEMBER_EXCLUSIVE header
        val a = open(MemberExcusiveListActivity::class.java)
        val article = next(a, bound(list(a, R.id.recyclrView), 0), MemberExclusiveDetailActivity::class.java)
        shows(article, "Title 1")
    }

    @Test fun jyotishReferenceTableIsAskedForByTheNakshatraIdChosen() {
        val server = AppServer.current!!
        // the nakshatra filter in its caller's form (Key the number, Value the name); the table requests recorded
        server.route("dashboard/gettransitlist") { ok(linkedMapOf("Items" to listOf("Ashwini", "Bharani", "Krittika").mapIndexed { i, n -> mapOf("Key" to "${i + 1}", "Value" to n) })) }
        val asked = CopyOnWriteArrayList<Pair<String, String>>()
        // Records each table request's Nakshatra and NakshatraId and answers with an empty ok().
        server.route("reference/jyotishreferencedetails") { req -> asked += req["Nakshatra"] to req["NakshatraId"]; ok() }
        val a = open(JyotishReferenceActivity::class.java, *master)
        val table = next(a, bound(list(a, R.id.recycler_free_reports), 0).findViewById(R.id.item_view), JyotishReferenceListItemActivity::class.java)
        val spinner = table.findViewById<Spinner>(R.id.spinnerNakshatra)
        // The table screen fills the spinner with the three names from the filter route.
        Online.waitFor { spinner.adapter?.count == 3 }
        // Calls the listener directly at position 2, which is Krittika.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner, 2, 2)
        Online.waitFor { asked.any { it.first == "Krittika" } }
        // The last Krittika request must carry the entry's Key "3", not its position 2.
        assertEquals("3", asked.last { it.first == "Krittika" }.second)
    }
}
