/*
 * Drives the app's community, question and AI screens under Robolectric against AppServer: it
 * launches each activity, clicks its views and polls with Online.waitFor until the server's
 * replies show. setUp signs in, adds a master profile and writes it into prefs, so screens that
 * read the master profile show "Asha"; tearDown restores the time zone that setUp replaced.
 * Screens lead from one to the next through started intents: next() pops the intent an activity
 * started, and OfflineHub.launch opens it. Astronomical checks compare against swetest's sidereal
 * Moon, mapped to a sign or nakshatra. Tests that act as a second member switch NativeUtils'
 * token, then restore the one from setUp.
 */
package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import com.google.gson.Gson
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.CommunityActivity
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.askquestion.ui.activity.AskQuestionActivity
import gman.vedicastro.askquestion.ui.activity.AskQuestionForPersonActivity
import gman.vedicastro.askquestion.ui.activity.AskQuestionsChatHistory
import gman.vedicastro.astrolgersquestions.activity.AstrologerAnswerConfirmationActivity
import gman.vedicastro.astrolgersquestions.activity.AstrologerAnswersActivity
import gman.vedicastro.astrolgersquestions.activity.AstrologerQAListActivity
import gman.vedicastro.chatbot.activity.ChatGptActivity
import gman.vedicastro.chatbot.activity.ChatbotActivity
import gman.vedicastro.chatbot.adapter.ChatGptQuestionAnswerAdapter
import gman.vedicastro.chatbot.api.CoroutineChatGptApi
import gman.vedicastro.chatbot.model.ChatGptQuestionsAndAnswerModel
import gman.vedicastro.chatbot.repository.ChatBotRepository
import gman.vedicastro.community.CommunityAddQuestionActivity
import gman.vedicastro.community.CommunityLeaderboardActivity
import gman.vedicastro.community.CommunityProfileActivity
import gman.vedicastro.community.CommunityQuestionDetailActivity
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.adapterRows
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.questions.CreateComment
import gman.vedicastro.referal.activity.ReferralActivity
import gman.vedicastro.referal.activity.ReferralCreditsActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Community, questions and AI against the stand-in: chat, the chatbot, the question desk, the forum, the journal and referral. */
@RunWith(AppHostRunner::class)
class CommunityOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The JVM default zone as it was before setUp changed it; tearDown puts it back so later test
     * classes don't inherit Asia/Kolkata.
     */
    private val zone = TimeZone.getDefault()
    /**
     * The signed-in account's token. Tests that switch to a second account restore it from here,
     * and the journal test reads that account's table in the server store with it.
     */
    private lateinit var token: String
    private lateinit var profileId: String

    @Before
    fun setUp() {
        // Pins the default zone for every test, so date-dependent output does not follow the host
        // machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        token = Online.signedInAtHome()
        // the master profile, as the profile list leaves it in prefs
        profileId = Online.addProfile()
        // The same values the profile list would store for the master. The chat, ask and desk
        // screens are expected to show "Asha" and this birth date.
        prefs.masterProfileId = profileId; prefs.masterProfileName = "Asha"; prefs.masterProfileDOB = "1990-05-14 06:30:00"
        // Parsed with Gson into ProfileListModel, so the one item carries the id just returned by
        // addProfile and has MasterFlag "Y".
        prefs.profileListModel = Gson().fromJson("""{"Items":[{"ProfileId":"$profileId","ProfileName":"Asha","DateOfBirth":"1990-05-14 06:30:00",
            "Latitude":"12.9716","Longitude":"77.5946","LocationOffset":"19800","Place":"Bengaluru","MasterFlag":"Y"}]}""", ProfileListModel::class.java)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /**
     * Each pair becomes a string extra on an explicit intent for cls. The launched activity comes
     * back typed as T, so callers can find its views without casting.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        OfflineHub.launch(cls, Intent(app, cls).apply { extras.forEach { (k, v) -> putExtra(k, v) } })

    /**
     * Waits until the activity has started something, using peek, which leaves the intent queued.
     * It then pops it with nextStartedActivity. A second call on the same activity therefore
     * returns the following start, not the same one.
     */
    private fun next(from: Activity): Intent { Online.waitFor { shadowOf(from).peekNextStartedActivity() != null }; return shadowOf(from).nextStartedActivity }

    /**
     * Counts as 0 when the list or its adapter is still null, so waitFor conditions can poll
     * before a screen has bound its list.
     */
    private fun items(list: RecyclerView?) = list?.adapter?.itemCount ?: 0

    /** Sidereal (Lahiri) longitude of the Moon from swetest. */
    private fun moon(at: Date): Double {
        // Formats the instant in UTC, never in the default zone. The single space splits it into a
        // date part for -b and a time part for -ut.
        val (d, t) = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(at).split(" ")
        // Requires swetest on the PATH. Errors are merged into stdout, so a failing run has no
        // "Moon " line.
        val p = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fPl", "-head", "-p1").redirectErrorStream(true).start()
        // Takes the number after "Moon" on the first line that starts with it. If no such line
        // appears (for example, an error message), first throws NoSuchElementException and the
        // test fails.
        return p.inputStream.bufferedReader().readLines().first { it.startsWith("Moon ") }.substringAfter("Moon").trim().toDouble()
    }

    /**
     * Each sign spans 30 degrees. A longitude of 95.2 gives 95.2 / 30 = 3.17, index 3, "Cancer";
     * anything below 360 stays within the 12 names.
     */
    private fun moonSign(at: Date) = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius",
        "Capricorn", "Aquarius", "Pisces")[(moon(at) / 30).toInt()]

    /**
     * Each nakshatra spans 360 / 27 ≈ 13.333 degrees. A longitude of 95.2 gives 7.14, index 7,
     * "Pushya".
     */
    private fun moonNakshatra(at: Date) = NAKSHATRAS[(moon(at) / (360 / 27.0)).toInt()]

    /** Home's chat icon (a subscription holds): the reply repeats the question with the profile's chart; the session is in the history. */
    @Test
    fun aiChatAnswersWithTheProfilesChartAndKeepsTheSession() {
        // The AI chat needs the monthly subscription bought first.
        Online.buy(Pricing.Monthly)
        val chat = open(ChatGptActivity::class.java)
        val answers = chat.findViewById<RecyclerView>(R.id.recylerViewQuestionAnswer)
        chat.findViewById<EditText>(R.id.edtQuestions).setText("How is my week?")
        chat.findViewById<View>(R.id.imgSend).performClick()
        // Two rows means the question and its reply. Row 1 is the reply, with its texts joined by
        // newlines.
        Online.waitFor { items(answers) >= 2 }
        val answer = adapterRows(answers)[1].joinToString("\n")
        // The reply must open with the question, then the profile name from prefs.
        assertTrue(answer, answer.startsWith("How is my week?\nAsha"))
        // born 1990-05-14 06:30 IST (01:00 UT)
        assertTrue(answer, "Moon: ${moonSign(Date(642646800000L))}" in answer)

        // Resetting the session must empty the transcript before the history is opened.
        chat.findViewById<View>(R.id.imgResetSession).performClick()
        Online.waitFor { items(answers) == 0 }
        chat.findViewById<View>(R.id.imgHistory).performClick()
        val sessions = chat.findViewById<RecyclerView>(R.id.recylerHistory)
        Online.waitFor { items(sessions) > 0 }
        // The history nests lists: the first session group's inner list holds the first saved
        // session, whose title is read here.
        val session = bound(bound(sessions, 0).findViewById(R.id.recylerView), 0).findViewById<TextView>(R.id.txtChatTitle)
        assertEquals("How is my week?", session.text.toString())
        session.performClick()
        // Tapping the session reloads its question and reply into the emptied transcript. The
        // reply must match the text captured before the reset.
        Online.waitFor { items(answers) == 2 }
        assertEquals(answer, adapterRows(answers)[1].joinToString("\n"))
    }

    /** The AI chat's transcript takes a batch of messages (setDataList) as rows inserted after those it holds, not as changed rows. */
    @Test
    fun aiChatTranscriptTakesABatchAsInsertedRows() {
        Online.buy(Pricing.Monthly)
        val chat = open(ChatGptActivity::class.java)
        val adapter = chat.findViewById<RecyclerView>(R.id.recylerViewQuestionAnswer).adapter as ChatGptQuestionAnswerAdapter
        val seen = ArrayList<String>()
        // Records each notification's kind, start and count, so the test can tell an insert from a
        // change.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen += "inserted $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { seen += "changed $positionStart+$itemCount" }
        })
        // One question row and one answer row, given together as a single batch.
        adapter.setDataList(arrayListOf(ChatGptQuestionsAndAnswerModel("How is my week?", "", "QUESTION"), ChatGptQuestionsAndAnswerModel("", "A calm week", "ANSWER")))
        // Expects exactly one insert, starting at the count held before the batch. With an empty
        // transcript this reads "inserted 0+2"; a "changed" entry or a second notification fails
        // it.
        assertEquals(listOf("inserted ${adapter.itemCount - 2}+2"), seen)
    }

    /** The chatbot (declared, opened by nothing in the app): it lists the server's options. */
    @Test
    fun chatbotListsTheServersOptions() {
        val bot = open(ChatbotActivity::class.java)
        val container = bot.findViewById<ViewGroup>(R.id.lay_container)
        // Searches the container's children afresh on each call, since the option cards are added
        // only as replies arrive. It returns the first child that holds recycler_view.
        val options = { (0 until container.childCount).firstNotNullOfOrNull { container.getChildAt(it).findViewById<RecyclerView>(R.id.recycler_view) } }
        Online.waitFor { items(options()) > 0 }
        // The first option row must contain the server's "Value 1".
        assertTrue(adapterRows(options()!!).toString(), "Value 1" in adapterRows(options()!!)[0])
    }

    /** Home's ASK_YOUR_ASTROLOGER: without credits only buying is offered; a pack bought by the test lets a question through to the history. */
    @Test
    fun askAQuestionNeedsCreditsThenReachesTheHistory() {
        // Reads the credit count the ask screen shows, such as "0 Credits".
        val credits = { screen: Activity -> screen.findViewById<TextView>(R.id.txtProfileCount).text.toString() }
        var ask = open(AskQuestionActivity::class.java, "PageName" to "dashboard")
        // With no purchase the count is 0, Send is hidden and Buy is shown.
        Online.waitFor { credits(ask) == "0 Credits" }
        assertEquals(View.GONE, ask.findViewById<View>(R.id.txtSend).visibility)
        assertEquals(View.VISIBLE, ask.findViewById<View>(R.id.txtBuy).visibility)

        // Buys the single-question pack; the screen is reopened so the new count is loaded.
        Online.buy("cosmicinsights_1question")
        ask = open(AskQuestionActivity::class.java, "PageName" to "dashboard")
        Online.waitFor { credits(ask) == "1 Credits" }
        assertEquals(View.VISIBLE, ask.findViewById<View>(R.id.txtSend).visibility)
        ask.findViewById<EditText>(R.id.edtMessage).setText("Will I move this year?")
        ask.findViewById<View>(R.id.txtSend).performClick()
        // Opens the profile-choice page with the same question and category extras. The next line
        // checks that Send had started this page for a result.
        val forPerson = open(AskQuestionForPersonActivity::class.java, "QUESTION" to "Will I move this year?", "CATEGORY" to "Type 1")
        assertEquals(AskQuestionForPersonActivity::class.java.name, shadowOf(ask).nextStartedActivityForResult.intent.component!!.className)
        assertEquals("Asha", forPerson.findViewById<TextView>(R.id.tv_birth_name).text.toString())
        // Get Started submits the question; the page finishing marks that the post went through.
        forPerson.findViewById<View>(R.id.rlGetStarted).performClick()
        Online.waitFor { forPerson.isFinishing }

        val history = open(AskQuestionsChatHistory::class.java)
        Online.waitFor { "Will I move this year?" in texts(history) }
        ask = open(AskQuestionActivity::class.java, "PageName" to "dashboard")
        Online.waitFor { credits(ask) == "0 Credits" } // the pack's one question is spent
    }

    /** Home's ASTROLOGER tile: an asker's question waits in the desk; its answer, published, moves it to the answered list. */
    @Test
    fun astrologerDeskAnswersAQuestion() {
        // Posts an asker's question straight from the profile-choice page, so the desk has exactly
        // one pending item.
        val forPerson = open(AskQuestionForPersonActivity::class.java, "QUESTION" to "Is this a good month?", "CATEGORY" to "Career")
        forPerson.findViewById<View>(R.id.rlGetStarted).performClick()
        Online.waitFor { forPerson.isFinishing }

        var desk = open(AstrologerQAListActivity::class.java)
        val list = desk.findViewById<RecyclerView>(R.id.recyclerQuestions)
        Online.waitFor { items(list) == 1 }
        assertEquals("Is this a good month?", bound(list, 0).findViewById<TextView>(R.id.tv_question).text.toString())
        bound(list, 0).performClick()
        // The tapped row's started intent, opened as the answer screen.
        val answer = OfflineHub.launch(next(desk)) as AstrologerAnswersActivity
        // lay_data turns visible once the question's details have loaded.
        Online.waitFor { answer.findViewById<View>(R.id.lay_data).visibility == View.VISIBLE }
        assertEquals("Asha", answer.findViewById<TextView>(R.id.tv_user_name).text.toString())
        // The birth line is built from the profile's date, time and place as written in setUp.
        assertEquals("14 May 1990, 06:30 AM, Bengaluru", answer.findViewById<TextView>(R.id.tv_user_dob).text.toString())
        answer.findViewById<EditText>(R.id.edt_Answers).setText("Steady work pays.")
        answer.findViewById<View>(R.id.tv_publish_answer).performClick()
        // Publishing must start the confirmation screen.
        assertEquals(AstrologerAnswerConfirmationActivity::class.java.name, next(answer).component!!.className)

        desk = open(AstrologerQAListActivity::class.java)
        // A fresh desk reloads its counts: one completed, none pending.
        Online.waitFor { desk.findViewById<TextView>(R.id.tv_completed_count).text.toString() == "1" }
        assertEquals("0", desk.findViewById<TextView>(R.id.tv_pending_count).text.toString())
    }

    /** Home's COMMUNITY tile: a forum name first; an empty question is refused; a question, another user's answer and vote, and the leaderboard. */
    @Test
    fun forumKeepsPostsAnswersVotesAndRanks() {
        var done = false
        GetPurchasedItems(null).unlockedPackages(object : GetPurchasedItems.ServerProductCallback { override fun response() { done = true } }) // as the home screen leaves the forum's filters
        Online.waitFor { done }
        // the add-ons search's COMMUNITY row opens DashBoard with SHOW_COMMUNITY, which opens the forum
        val dash = open(DashBoard::class.java, "SHOW_InDASBOARD" to "SHOW_COMMUNITY")
        // Pops started intents one by one until one targets CommunityActivity, skipping the others
        // DashBoard started. If none is found, first throws.
        var forum = OfflineHub.launch(generateSequence { shadowOf(dash).nextStartedActivity }.first { it.component?.className == CommunityActivity::class.java.name })
        Online.waitFor(120) { prefs.dashboardData.isNotEmpty() } // the home's reply applied (it sets the forum name the server holds)
        // With no forum name set yet, the forum's first started screen is the profile page that
        // asks for one.
        val profile = OfflineHub.launch(next(forum)) as CommunityProfileActivity
        profile.findViewById<EditText>(R.id.edt_profileName).setText("Ravi")
        profile.findViewById<View>(R.id.ButtonSet).performClick()
        // Setting the name must store it in prefs.nickName.
        Online.waitFor { prefs.nickName == "Ravi" }

        forum = open(CommunityActivity::class.java)
        forum.findViewById<View>(R.id.tvWhatIsQuestion).performClick()
        val post = OfflineHub.launch(next(forum)) as CommunityAddQuestionActivity
        // Adding with an empty field must be refused with the localized question-error toast.
        post.findViewById<View>(R.id.tvAdd).performClick()
        assertEquals(prefs.languagePrefs.str_question_error, ShadowToast.getTextOfLatestToast())
        post.findViewById<EditText>(R.id.editTextQuestion).setText("Which dasha am I in?")
        post.findViewById<View>(R.id.tvAdd).performClick()
        Online.waitFor { post.isFinishing }
        val questions = forum.findViewById<RecyclerView>(R.id.recyclerView)
        Online.waitFor { items(questions) == 1 }
        assertEquals("Which dasha am I in?", bound(questions, 0).findViewById<TextView>(R.id.tvQuestion).text.toString())
        // The row must carry the nickname set above.
        assertEquals("Ravi", bound(questions, 0).findViewById<TextView>(R.id.tvProfile).text.toString())

        // another member answers (the answer page), and the asker upvotes it
        val asker = token
        // Signs up a second account and names it directly in the server store, so its answer and
        // ranks show "Meera".
        NativeUtils.setUserToken(Online.signUp("meera@test.example"))
        AppServer.current!!.store.account(NativeUtils.getUserToken())!!.settings["NickName"] = "Meera"
        answerFrom(questionPage().get(), "Check the Moon's dasha.")
        // Back to the asker's token before reopening the forum.
        NativeUtils.setUserToken(asker)
        forum = open(CommunityActivity::class.java)
        Online.waitFor { items(forum.findViewById(R.id.recyclerView)) == 1 }
        val row = bound(forum.findViewById(R.id.recyclerView), 0)
        assertEquals("Check the Moon's dasha.", row.findViewById<TextView>(R.id.tvAnswerText).text.toString())
        // Up-voting Meera's answer on the forum row must raise its count to 1.
        row.findViewById<View>(R.id.layoutUpVote).performClick()
        Online.waitFor { row.findViewById<TextView>(R.id.tvUpVote).text.toString() == "1" }

        // Meera: her answer and its vote; Ravi: his question
        val ranks = open(CommunityLeaderboardActivity::class.java).findViewById<RecyclerView>(R.id.recycler_leader_board)
        Online.waitFor { items(ranks) == 2 }
        // Each row is read as rank, name and points, top row first.
        assertEquals(listOf(listOf("1", "Meera", "2"), listOf("2", "Ravi", "1")),
            (0..1).map { i -> bound(ranks, i).let { r -> listOf(R.id.txt_rank, R.id.txt_name, R.id.txt_points).map { id -> r.findViewById<TextView>(id).text.toString() } } })
    }

    /** The forum's answer count opens the question's page: the question and another account's two answers; one added there makes three; an up-vote counts. */
    @Test
    fun questionPageShowsItsAnswersAndTakesMore() {
        var done = false
        GetPurchasedItems(null).unlockedPackages(object : GetPurchasedItems.ServerProductCallback { override fun response() { done = true } }) // as the home screen leaves the forum's filters
        Online.waitFor { done }
        // Meera asks, and answers twice from the question's page
        val user = token
        NativeUtils.setUserToken(Online.signUp("meera@test.example"))
        AppServer.current!!.store.account(NativeUtils.getUserToken())!!.settings["NickName"] = "Meera"
        // The local nickname follows the account in use, since the question is posted as Meera.
        prefs.nickName = "Meera"
        val post = open(CommunityAddQuestionActivity::class.java)
        post.findViewById<EditText>(R.id.editTextQuestion).setText("Which dasha am I in?")
        post.findViewById<View>(R.id.tvAdd).performClick()
        Online.waitFor { post.isFinishing }
        // Both answers are added from one page instance.
        questionPage().get().let { answerFrom(it, "Check the Moon's dasha."); answerFrom(it, "Look at Saturn too.") }

        NativeUtils.setUserToken(user)
        prefs.nickName = "Ravi"
        // The controller is kept so the page can be paused and resumed later.
        val controller = questionPage()
        val page = controller.get()
        val answers = page.findViewById<RecyclerView>(R.id.recyclerFeedDetails)
        Online.waitFor { items(answers) == 2 }
        assertEquals("Which dasha am I in?", page.findViewById<TextView>(R.id.tvQuestion).text.toString())
        val shown = { (0 until items(answers)).map { bound(answers, it).findViewById<TextView>(R.id.tvAnswerDes).text.toString() } }
        assertEquals(listOf("Check the Moon's dasha.", "Look at Saturn too."), shown())
        // The third answer is added as Ravi, from the page already open.
        answerFrom(page, "Venus rules it.")
        controller.pause().resume() // back on the page, which reloads
        Online.waitFor { items(answers) == 3 }
        assertEquals("Venus rules it.", shown()[2])
        bound(answers, 1).findViewById<View>(R.id.layoutUpVote).performClick()
        // Read with no wait: the vote count on that row must change as soon as it is tapped.
        assertEquals("1", bound(answers, 1).findViewById<TextView>(R.id.tvVoteCount).text.toString())
        // the page again: Saturn's answer leads with its vote
        val again = questionPage().get().findViewById<RecyclerView>(R.id.recyclerFeedDetails)
        Online.waitFor { items(again) == 3 }
        // On a fresh page the voted Saturn answer comes first, with its count of 1.
        assertEquals(listOf("Look at Saturn too.", "1"), bound(again, 0).let { r -> listOf(R.id.tvAnswerDes, R.id.tvVoteCount).map { r.findViewById<TextView>(it).text.toString() } })
    }

    /** The forum, its one question's answer count tapped: the question's page. */
    private fun questionPage(): ActivityController<CommunityQuestionDetailActivity> {
        val forum = open(CommunityActivity::class.java)
        val questions = forum.findViewById<RecyclerView>(R.id.recyclerView)
        // Requires exactly one question in the forum, since row 0 is the one tapped.
        Online.waitFor { items(questions) == 1 }
        // layoutAnswer is the answer count on the question row.
        bound(questions, 0).findViewById<View>(R.id.layoutAnswer).performClick()
        // Built through Robolectric's controller, not OfflineHub.launch, and run through setup.
        // This returns the controller, so callers can drive pause and resume.
        return Robolectric.buildActivity(CommunityQuestionDetailActivity::class.java, next(forum)).setup()
    }

    /** The page's "Add an answer": the answer page, the answer posted. */
    private fun answerFrom(page: Activity, text: String) {
        // The answer page is the same CommunityAddQuestionActivity used for questions, opened from
        // this page's started intent.
        page.findViewById<View>(R.id.rlAddAnAnswer).performClick()
        val reply = OfflineHub.launch(next(page)) as CommunityAddQuestionActivity
        reply.findViewById<EditText>(R.id.editTextQuestion).setText(text)
        reply.findViewById<View>(R.id.tvAdd).performClick()
        // The page finishing marks that the answer was posted; later reloads are expected to show
        // it.
        Online.waitFor { reply.isFinishing }
    }

    /** The journal (a subscription holds): a note for today is tagged with the Moon's nakshatra now, as swetest has it, listed under its day and counted in that nakshatra's summary. */
    @Test
    fun journalKeepsANoteUnderItsDayWithTheMoonsNakshatra() {
        Online.buy(Pricing.Monthly)
        // DashBoard with SHOW_Journal shows the journal list.
        val journal = open(DashBoard::class.java, "SHOW_InDASBOARD" to "SHOW_Journal")
        val days = journal.findViewById<ListView>(R.id.lvExp)
        Online.waitFor { (days.adapter?.count ?: 0) > 0 }
        // The Moon's nakshatra just before the note page opens, for comparison with the one the
        // page shows.
        val before = moonNakshatra(Date())
        days.adapter.getView(days.adapter.count - 1, null, days).findViewById<View>(R.id.empty_holder).performClick() // today's "add note"
        val note = OfflineHub.launch(next(journal)) as CreateComment
        // Waits until some text on the note page is one of the 27 names.
        Online.waitFor { texts(note).any { it in NAKSHATRAS } }
        val shown = texts(note).first { it in NAKSHATRAS }
        // Checked only if the Moon stayed in one nakshatra while the page loaded. A boundary
        // crossed in between would make either name valid.
        if (before == moonNakshatra(Date())) assertEquals(before, shown)
        note.findViewById<EditText>(R.id.multiAutoCompleteTextView1).setText("Calm day #work")
        note.findViewById<View>(R.id.add).performClick()
        Online.waitFor { note.isFinishing }
        // The stored NakshatraId is the name's 1-based position: "Ashwini" is "1" and "Revati" is
        // "27". The journal table must hold exactly this one note.
        assertEquals((NAKSHATRAS.indexOf(shown) + 1).toString(), AppServer.current!!.store.table(token, "journal").single()["NakshatraId"])
        // Saving must start the journal again.
        val home = OfflineHub.launch(next(note)) // back in the journal
        val after = home.findViewById<ListView>(R.id.lvExp)
        // Rebuilds the last row's view on each call, so it reflects the adapter's current data.
        val today = { OfflineHub.allTexts(after.adapter.getView(after.adapter.count - 1, null, after)) }
        Online.waitFor { (after.adapter?.count ?: 0) > 0 && "Calm day #work" in today() }
        // Today's row must show the note's nakshatra name as well as its text.
        assertTrue(today().toString(), shown in today())
        after.adapter.getView(after.adapter.count - 1, null, after).findViewById<View>(R.id.nakshatra_name).performClick() // its nakshatra's summary
        val summary = OfflineHub.launch(next(home))
        // The summary must count this one note under its nakshatra.
        Online.waitFor { summary.findViewById<TextView>(R.id.times_occurence).text.toString() == "1" }
    }

    /** Home's REFER_FRIEND: the invitation and, through its credits button, the rewards screen. */
    @Test
    fun referralShowsTheInvitationAndItsRewards() {
        val referral = open(ReferralActivity::class.java, "page" to "dashboard")
        // "Title 1" is the header text the server sends.
        Online.waitFor { referral.findViewById<TextView>(R.id.txtHeader).text.toString() == "Title 1" }
        referral.findViewById<View>(R.id.txtRewardContinue).performClick()
        val credits = OfflineHub.launch(next(referral))
        // The credits button must lead to the rewards screen, whose title comes from the same
        // reply.
        assertEquals(ReferralCreditsActivity::class.java, credits.javaClass)
        Online.waitFor { credits.findViewById<TextView>(R.id.txtTitle).text.toString() == "Title 1" }
    }

    /** The referral screen's joined count opens the referral help: its rows, their colours as the server sends them. */
    @Test
    fun referralHelpShowsItsRows() {
        val referral = open(ReferralActivity::class.java, "page" to "dashboard")
        referral.findViewById<View>(R.id.rlJoinedCount).performClick()
        val help = OfflineHub.launch(next(referral))
        // The help rows are loaded asynchronously; waiting for a subtitle, then checking the
        // button text, confirms both row kinds arrived.
        Online.waitFor { "SubTitle 1" in OfflineHub.texts(help) }
        assertTrue(OfflineHub.texts(help).toString(), "ButtonText 1" in OfflineHub.texts(help))
    }

    /** The chat's field-map call and the chatbot's chart maker send the fields they are given. */
    @Test
    fun chatFieldMapAndMakeChartSendTheCallersFields() {
        val sent = ArrayList<String>()
        // Replaces the chart-insert route to record the ProfileName of each call and answer ok.
        AppServer.current!!.route("chatbot/getbotprofileinsert") { req -> sent += req["ProfileName"]; ok() }
        runBlocking {
            // The message goes with the primary location fields added. The reply's first item is
            // expected to echo the message, then a newline.
            val reply = CoroutineChatGptApi.invoke().chatGptChat(PostRetrofit.fieldsWithPrimaryLocation(hashMapOf("Message" to "Hi")))
            assertTrue(reply.body()!!.details.items[0].displayText.startsWith("Hi\n"))
            ChatBotRepository().makeChart(hashMapOf("ProfileName" to "Ravi"))
        }
        // Exactly one chart call, carrying the caller's own ProfileName.
        assertEquals(listOf("Ravi"), sent)
    }

    private companion object {
        /**
         * In order from 0 to 26. moonNakshatra indexes this list, the journal's NakshatraId is the
         * index plus one, and membership in it finds the shown name among a page's texts.
         */
        val NAKSHATRAS = listOf("Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
            "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta", "Mula",
            "Purva Ashadha", "Uttara Ashada", "Shravana", "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati")
    }
}
