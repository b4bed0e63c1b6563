/*
 * Stand-in for the app's own API server (see AppServer.kt): community and Q&A: questions, the answer desk, the forum, the journal, referral and rewards.
 */
package appserver

import com.syrerel.utils.getNakshatraLords
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.panchangTithiModels
import org.json.JSONArray
import java.util.Date

/** The forum and the answer desk are shared by every account: their items live under these keys. */
private const val FORUM = "forum"
private const val DESK = "desk"

/** The question packs AskQuestionPurchaseActivity sells and the questions each is worth. */
private val QUESTION_PACKS = mapOf("cosmicinsights_1question" to 1, "cosmicinsights_5questions" to 5, "cosmicinsights_10questions" to 10)

internal fun AppServer.communityRoutes() {
    forumRoutes(); deskRoutes(); journalRoutes()
    // ReferralHelpActivity: plain, its colours as its adapter prefixes them with "#"
    route("branch/getreferralhelpdetails") { req -> bareColours(plainFor(req)) }
}

/** Every colour in a reply as the hex digits its callers prefix with "#". */
@Suppress("UNCHECKED_CAST")
internal fun bareColours(node: Any?): Any? {
    when (node) {
        is MutableMap<*, *> -> (node as MutableMap<String, Any?>).entries.forEach { e ->
            if ("colo" in e.key.lowercase() && e.value is String) e.setValue("808080") else bareColours(e.value) }
        is List<*> -> node.forEach { bareColours(it) }
    }
    return node
}

/** The account's forum name (CommunityProfileActivity), "" before one is chosen. */
private fun AppServer.nickName(token: String) = store.account(token)?.settings?.get("NickName") ?: ""

@Suppress("UNCHECKED_CAST")
private fun answers(question: Map<String, Any?>) = question["Answers"] as MutableList<MutableMap<String, Any?>>

@Suppress("UNCHECKED_CAST")
private fun voters(answer: Map<String, Any?>) = answer["Voters"] as MutableSet<String>

private fun AppServer.forumRoutes() {
    // CommunityProfileActivity: the forum name (and picture) the account posts under
    route("community/updatenickname") { req ->
        store.account(req.token)?.settings?.set("NickName", req["NickName"])
        ok(linkedMapOf("SuccessFlag" to "Y", "Name" to req["NickName"], "Image" to "${AppServer.host}/images/avatar.png", "Message" to ""))
    }
    // CommunityAddQuestionActivity: a question kept for every account to read; "" as Message closes the screen at once
    route("community/addcommunityquestions") { req ->
        store.add(FORUM, "questions", "QuestionId", req.fields.filterKeys { it !in DEVICE_FIELDS } + mapOf("UserToken" to req.token,
            "Name" to nickName(req.token), "DateCreated" to AppServer.now(), "Answers" to ArrayList<MutableMap<String, Any?>>(),
            "Followers" to HashSet<String>(), "PinnedFlag" to "N", "AnsweredFlag" to "N"))
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "", "MessageTitle" to ""))
    }
    route("community/editquestions") { req ->
        store.find(FORUM, "questions", "QuestionId", req["QuestionId"])?.putAll(req.fields.filterKeys { it in setOf("Question", "Description", "CategoryId") })
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "", "MessageTitle" to ""))
    }
    route("community/deletequestion") { req -> store.remove(FORUM, "questions", "QuestionId", req["QuestionId"]); ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "")) }
    route("community/pinnedquestions", "community/questionansweredflag", "community/questionfollowup") { req ->
        store.find(FORUM, "questions", "QuestionId", req["QuestionId"])?.let { q ->
            when {
                req.path.endsWith("pinnedquestions") -> q["PinnedFlag"] = if (q["PinnedFlag"] == "Y") "N" else "Y"
                req.path.endsWith("questionansweredflag") -> q["AnsweredFlag"] = "Y"
                else -> @Suppress("UNCHECKED_CAST") (q["Followers"] as MutableSet<String>).let { if (!it.remove(req.token)) it.add(req.token) }
            }
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to ""))
    }
    // the answer page (PostHelper): an answer under its question
    route("community/addanswerquestion", "community/editanswer") { req ->
        store.find(FORUM, "questions", "QuestionId", req["QuestionId"])?.let { q ->
            answers(q).firstOrNull { it["AnswerId"] == req["AnswerId"] }?.set("Answer", req["Answer"])
                ?: answers(q).add(linkedMapOf("AnswerId" to store.nextId(), "Answer" to req["Answer"], "UserToken" to req.token,
                    "Name" to nickName(req.token), "DateCreated" to AppServer.now(), "Voters" to HashSet<String>()))
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "", "MessageTitle" to ""))
    }
    // CommunityQuestionDetailActivity: the question as the forum lists it, and a page (Page, Limit) of its answers by votes
    route("community/questiondetails") { req ->
        val q = store.find(FORUM, "questions", "QuestionId", req["QuestionId"]) ?: return@route refused("No such question")
        val row = forumQuestionRow(req, q); @Suppress("UNCHECKED_CAST") val shown = row["Answers"] as List<Map<String, Any?>>
        val limit = req["Limit"].toIntOrNull() ?: 20
        ok(linkedMapOf("SuccessFlag" to "Y", "count" to shown.size.toString(), "Question" to row.filterKeys { it != "Answers" }
            + ("TotalVoteCount" to shown.sumOf { it["VoteCount"].toString().toInt() }.toString()),
            "Items" to shown.drop(((req["Page"].toIntOrNull() ?: 1) - 1) * limit).take(limit), "Message" to ""))
    }
    route("community/deleteanswer") { req ->
        store.find(FORUM, "questions", "QuestionId", req["QuestionId"])?.let { q -> answers(q).removeIf { it["AnswerId"] == req["AnswerId"] } }
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to ""))
    }
    // CommunityBase: a vote for an answer, and its withdrawal
    route("community/addvotes", "community/revokevotes") { req ->
        store.find(FORUM, "questions", "QuestionId", req["QuestionId"])?.let { q ->
            answers(q).firstOrNull { it["AnswerId"] == req["AnswerId"] }?.let { a ->
                if (req.path.endsWith("addvotes")) voters(a).add(req.token) else voters(a).remove(req.token) }
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to ""))
    }
    // ReportListItemTypeSheetFragment: a report is kept as made
    route("community/storereportissue") { req ->
        store.add(FORUM, "reports", "ReportId", req.fields.filterKeys { it !in DEVICE_FIELDS } + ("UserToken" to req.token))
        plainFor(req).apply { @Suppress("UNCHECKED_CAST") (get("Details") as MutableMap<String, Any?>).putAll(mapOf("SuccessFlag" to "Y", "Message" to "")) }
    }
    // CommunityActivity, CommunityCategoryListActivity (PostHelper): the questions, newest first, as this account sees them
    route("community/listquestions") { req ->
        val items = store.table(FORUM, "questions").reversed()
            .filter { req["CategoryFilter"].isEmpty() || it["CategoryId"] == req["CategoryFilter"] }
            .filter { req["Keyword"].isEmpty() || it["Question"].toString().contains(req["Keyword"], true) }
            .filter { it["NakshatraId"] == null }.map { forumQuestionRow(req, it) }
        plainKeys(req, "Details.LeaderboardTitle", "Details.LeaderboardDescription", "Details.NakshatraTitle", "Details.NakshatraDescription")
            .apply { @Suppress("UNCHECKED_CAST") (get("Details") as MutableMap<String, Any?>).putAll(mapOf("count" to items.size.toString(), "Items" to items)) }
    }
    // CommunityProfileActivity: an account's forum name and points
    route("community/getcommunityuserdetails") { req ->
        val who = req["ProfileUserToken"].ifEmpty { req.token }
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST") ((get("Details") as MutableMap<String, Any?>)["Items"] as MutableMap<String, Any?>).putAll(mapOf("Name" to nickName(who),
                "Points" to (scores()[who] ?: 0).toString(), "TotalAnswers" to store.table(FORUM, "questions").sumOf { q -> answers(q).count { it["UserToken"] == who } }.toString(),
                "Image" to "${AppServer.host}/images/avatar.png"))
        }
    }
    // CommunityLeaderboardActivity: forum names ranked by what they wrote and the votes their answers drew
    route("community/getleaderboard") { req ->
        val items = scores().entries.sortedByDescending { it.value }.mapIndexed { i, (token, points) ->
            linkedMapOf("UserToken" to token, "Rank" to (i + 1).toString(), "Image" to "${AppServer.host}/images/avatar.png",
                "Name" to nickName(token), "Score" to points.toString(), "PlacedText" to "", "HighlightText" to emptyList<Any>())
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "count" to items.size, "start" to 1, "end" to items.size, "Items" to items, "Message" to ""))
    }
}

/** A forum question as this account sees it: its answers by votes, its flags. */
private fun forumQuestionRow(req: Req, q: Map<String, Any?>): Map<String, Any?> {
    val shown = answers(q).sortedByDescending { voters(it).size }.map { a ->
        LinkedHashMap(a.filterKeys { it != "Voters" }).apply { put("VoteCount", voters(a).size.toString()); put("VotedFlag", if (req.token in voters(a)) "Y" else "N") }
    }
    return LinkedHashMap(q.filterKeys { it != "Followers" && it != "Answers" }).apply {
        put("Answers", shown); put("TotalAnswers", shown.size.toString()); put("DateUpdated", q["DateCreated"])
        put("IsVotedFlag", if (shown.any { it["VotedFlag"] == "Y" }) "Y" else "N")
        @Suppress("UNCHECKED_CAST") put("IsFollowFlag", if (req.token in (q["Followers"] as Set<String>)) "Y" else "N")
        put("Image", "${AppServer.host}/images/avatar.png"); put("AttachmentImages", emptyList<Any>())
        put("CategoryName", "Category ${q["CategoryId"]}"); put("TagText", ""); put("Type", ""); put("Link", "")
    }
}

/** Each account's forum points: one a question, one an answer, one a vote its answers drew. */
private fun AppServer.scores(): Map<String, Int> = LinkedHashMap<String, Int>().also { score ->
    store.table(FORUM, "questions").forEach { q ->
        score.merge(q["UserToken"].toString(), 1, Int::plus)
        answers(q).forEach { a -> score.merge(a["UserToken"].toString(), 1 + voters(a).size, Int::plus) }
    }
}

/** The questions an account can still ask: those its bought packs are worth (a test's own purchase) less those it asked. */
internal fun AppServer.credits(token: String): Int =
    (store.unlocked(token).sumOf { QUESTION_PACKS[it] ?: 0 } - store.table(DESK, "questions").count { it["UserToken"] == token }).coerceAtLeast(0)

private fun AppServer.deskRoutes() {
    // AskQuestionActivity: its sections, and the credits the account has left from the question packs it bought
    route("chatbot/getaskquestions") { req ->
        bareColours(plainFor(req)).let { it as MutableMap<String, Any?> }.apply {
            @Suppress("UNCHECKED_CAST") (get("Details") as MutableMap<String, Any?>).putAll(mapOf("RemainingPDF" to credits(req.token).toString(),
                "NotificationCount" to store.table(DESK, "questions").count { it["UserToken"] == req.token && it["CompletedFlag"] == "Y" }.toString()))
        }
    }
    // AskQuestionForPersonActivity: a question to the astrologers (or, with a QuestionId, feedback on its answer)
    route("chatbot/getaskquestionsstore") { req ->
        if (!req.has("Question")) return@route plainFor(req)
        val posted = Date()
        val q = store.add(DESK, "questions", "QuestionId", mapOf("Question" to req["Question"], "Category" to req["Category"],
            "ProfileId" to req["ProfileId"], "UserToken" to req.token, "QuestionPostTime" to AppServer.stamp(posted),
            "AnswerExpectTime" to AppServer.stamp(Date(posted.time + 86_400_000L)), "CompletedFlag" to "N", "Answer" to "", "CompletedDateTime" to ""))
        ok(linkedMapOf("QuestionId" to q["QuestionId"].toString().toInt(), "SuccessFlag" to "Y"))
    }
    // AskQuestionsChatHistory: the account's questions with their state
    route("chatbot/getaskquestionsnotification") { req ->
        val items = store.table(DESK, "questions").filter { it["UserToken"] == req.token }.reversed().map { q ->
            linkedMapOf("QuestionId" to q["QuestionId"], "Question" to q["Question"], "QuestionPostTime" to q["QuestionPostTime"],
                "AnswerExpectTime" to q["AnswerExpectTime"], "AnswerReceivedOn" to q["CompletedDateTime"], "CurrentTime" to AppServer.now(),
                "CompletedFlag" to q["CompletedFlag"], "UserReadFlag" to "N")
        }
        ok(linkedMapOf("NotificationCount" to "0", "RemainingPDF" to "0", "Items" to items), "SuccessFlag" to "Y")
    }
    // AstrologerQAListActivity: every account's questions, pending then answered
    route("astrologer/listquestions") { req ->
        fun rows(done: String) = store.table(DESK, "questions").filter { it["CompletedFlag"] == done }.map { q ->
            linkedMapOf("Answer" to q["Answer"], "AnswerExpectTime" to q["AnswerExpectTime"], "CompletedDateTime" to q["CompletedDateTime"],
                "CompletedFlag" to q["CompletedFlag"], "CurrentTime" to AppServer.now(), "Deeplink" to "", "Question" to q["Question"],
                "QuestionId" to q["QuestionId"], "QuestionPostTime" to q["QuestionPostTime"])
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(linkedMapOf("Title" to "Pending", "SubTitle" to "Pending", "Type" to "PENDING", "Items" to rows("N")),
            linkedMapOf("Title" to "Completed", "SubTitle" to "Completed", "Type" to "COMPLETED", "Items" to rows("Y")))))
    }
    // AstrologerAnswersActivity: a question with the asker's profile, and the astrologer's answer (a draft, or published)
    route("astrologer/answerdetail", "astrologer/updateanswer") { req ->
        val q = store.find(DESK, "questions", "QuestionId", req["QuestionId"]) ?: return@route refused("No such question")
        if (req.path.endsWith("updateanswer")) {
            q["Answer"] = req["Answer"]; q["CompletedFlag"] = req["CompletedFlag"]
            if (req["CompletedFlag"] == "Y") q["CompletedDateTime"] = AppServer.now()
        }
        val p = store.profile(q["ProfileId"].toString()) ?: emptyMap()
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to if (q["CompletedFlag"] == "Y") "Published" else "Saved", "Answer" to linkedMapOf(
            "AIButtonText" to "", "AnswerExpectTime" to q["AnswerExpectTime"], "AstrologerAnswer" to q["Answer"], "ChatGptAnswer" to "",
            "CompletedDateTime" to q["CompletedDateTime"], "CompletedFlag" to q["CompletedFlag"], "CurrentTime" to AppServer.now(),
            "DateOfBirth" to (p["DateOfBirth"] ?: ""), "Deeplink" to "", "ProfileId" to q["ProfileId"], "HighlightText" to emptyList<String>(),
            "Latitude" to (p["Latitude"] ?: ""), "LocationOffset" to (p["LocationOffset"] ?: ""), "Longitude" to (p["Longitude"] ?: ""),
            "Place" to (p["Place"] ?: ""), "ProfileName" to (p["ProfileName"] ?: ""), "Question" to q["Question"],
            "QuestionPostTime" to q["QuestionPostTime"], "SignText" to "")))
    }
}

private fun AppServer.journalRoutes() {
    // CreateComment: the Moon's nakshatra at the request's date and place, from the core, to tag the note with
    route("journal/getjournalnakshatra") { req ->
        val m = moment(req)
        val now = parseDate(req["Date"] + " " + AppServer.now().substringAfter(" ")) ?: m.date
        val nakshatra = getNakshatraName(getPlanetFullDegree(1, now, m.offset)[0])
        plainKeys(req, "Details.Items[].Details[].Description", "Details.Items[].Details[].Image", "Details.Items[].Details[].TithiId").apply {
            @Suppress("UNCHECKED_CAST") val items = (get("Details") as MutableMap<String, Any?>)["Items"] as MutableList<MutableMap<String, Any?>>
            @Suppress("UNCHECKED_CAST") fun first(i: Int) = (items[i]["Details"] as List<MutableMap<String, Any?>>)[0]
            items[0]["Type"] = "NAKSHATRA"; items[0]["Details"] = listOf(first(0).apply { put("Title", nakshatra.nakshatra); put("NakshatraId", nakshatra.position.toString()) })
            items[1]["Type"] = "MOONPHASE"; items[1]["Details"] = listOf(first(1).apply { put("Title", "Title 1"); put("NakshatraId", "") })
            @Suppress("UNCHECKED_CAST") (get("Details") as MutableMap<String, Any?>)["Items"] = items.take(2)
        }
    }
    // a note, kept for the account with its nakshatra and #tags (a tag's Id is its name, the same in every note)
    route("journal/addjournal") { req ->
        val tags = JSONArray(req["TagsJson"].ifEmpty { "[]" }).let { a -> (0 until a.length()).map { i -> a.getJSONObject(i).getString("Tags").let { linkedMapOf("Id" to it, "Tags" to it) } } }
        store.add(req.token, "journal", "Id", mapOf("Text" to req["CommentText"], "DateTime" to req["DateTime"], "NakshatraId" to req["NakshatraId"],
            "TithiId" to req["TithiId"], "TagsData" to tags, "DateCreated" to AppServer.now()))
        ok(linkedMapOf("SuccessFlag" to "Y"))
    }
    // CreateComment's #tag suggestions: the tags of the account's notes
    route("app/gettags") { req ->
        @Suppress("UNCHECKED_CAST") val tags = store.table(req.token, "journal").flatMap { it["TagsData"] as List<Map<String, Any?>> }.map { it["Tags"] }.distinct()
        ok(linkedMapOf("SuccessFlag" to "Y", "Tags" to tags.map { linkedMapOf("Tags" to it) }))
    }
    route("journal/deletejournal") { req -> store.remove(req.token, "journal", "Id", req["JournalId"]); ok(linkedMapOf("SuccessFlag" to "Y")) }
    // JournalFragment_OnlyComments_v5: the week's days, each with its notes, and the counts over all notes; JournalTagDetails' feed: the tag's days
    route("journal/getjournalforapp") { req ->
        if (req.has("TagId")) return@route journalDaysPage(req, journalNotesTagged(req.token, req["TagId"]))
        val notes = store.table(req.token, "journal")
        val from = parseDate(req["StartDate"]) ?: Date(); val to = parseDate(req["EndDate"]) ?: from
        val days = generateSequence(from) { Date(it.time + 86_400_000L) }.takeWhile { !it.after(to) }.take(31).map { AppServer.stamp(it).substringBefore(" ") }
        val names = com.syrerel.utils.getNakshatraLords()
        fun shown(n: Map<String, Any?>) = LinkedHashMap(n).apply {
            put("NakshatraName", names.getOrNull((n["NakshatraId"].toString().toIntOrNull() ?: 0) - 1)?.nakshatra ?: "")
        }
        val data = days.map { day -> linkedMapOf("Date" to day, "NakshatraDetails" to notes.filter { it["DateTime"].toString().startsWith(day) }.map(::shown)) }.toList()
        val noteDays = notes.map { it["DateTime"].toString().substringBefore(" ") }.toSet()
        ok(linkedMapOf("Days" to noteDays.size.toString(), "Entries" to notes.size.toString(), "Nakshatra" to notes.map { it["NakshatraId"] }.toSet().size.toString(),
            "Streak" to generateSequence(Date()) { Date(it.time - 86_400_000L) }.takeWhile { AppServer.stamp(it).substringBefore(" ") in noteDays }.count().toString(),
            "JournalData" to data))
    }
    // AllNotes_v2, JournalNakshatraDetail's feed: a page of the days with notes (of the nakshatra asked), newest first
    route("journal/getjournal") { req ->
        journalDaysPage(req, store.table(req.token, "journal").filter { !req.has("NakshatraId") || it["NakshatraId"] == req["NakshatraId"] })
    }
    // JournalNakshatraDetail's summary: how many of the account's notes were written in the nakshatra (notes keep no emotions or activities)
    route("journal/journalnakshatrasummary") { req ->
        ok(linkedMapOf("TotalOccurence" to store.table(req.token, "journal").count { it["NakshatraId"] == req["NakshatraId"] }.toString(),
            "EmojiItems" to emptyList<Any>(), "ActivityItems" to emptyList<Any>()))
    }
    // JournalTagDetails' summary: the notes with the tag, by nakshatra (the top three) and by the tithi each was tagged with
    route("journal/tagsummary") { req ->
        val notes = journalNotesTagged(req.token, req["TagId"])
        val tithis = notes.map { it["TithiId"].toString().toIntOrNull() ?: 0 }
        val nakshatras = journalNakshatraCounts(notes)
        ok(linkedMapOf("TagCount" to notes.size.toString(), "NakshatraCount" to nakshatras.size.toString(),
            "WaxingPhaseCountData" to tithis.count { it in 1..15 }.toString(), "WaningPhaseCountData" to tithis.count { it in 16..30 }.toString(),
            "NakshatraDetails" to nakshatras.take(3), "TithiDetails" to tithis.groupingBy { it }.eachCount().map { (id, n) ->
                linkedMapOf("Tithi" to (panchangTithiModels.getOrNull(id - 1)?.tithi ?: ""), "TithiId" to id.toString(),
                    "Image" to "${AppServer.host}/images/tithi.png", "Count" to n.toString()) }))
    }
    // MoreNakshatraDetail: every nakshatra of the tag's notes; an emotion or activity (Id, Type) has none, as notes keep none
    route("journal/gettagnakshatradetail", "journal/emojiactivitiesdetail") { req ->
        ok(linkedMapOf("NakshatraDetails" to journalNakshatraCounts(journalNotesTagged(req.token, req["TagId"]))))
    }
    // NakshtraCommunityAddQuestionActivity (Retrofit): a post to a nakshatra's community, kept with the forum's questions (with an Id, edited)
    route("nakshatra/addnakshatracommunityfeed", "nakshatra/editnakshatracommunityfeed") { req ->
        store.find(FORUM, "questions", "QuestionId", req["Id"])?.set("Description", req["Description"])
            ?: store.add(FORUM, "questions", "QuestionId", mapOf("NakshatraId" to req["NakshatraId"], "Question" to "", "Description" to req["Description"],
                "UserToken" to req.token, "Name" to nickName(req.token), "DateCreated" to AppServer.now(), "Answers" to ArrayList<MutableMap<String, Any?>>(),
                "Followers" to HashSet<String>(), "PinnedFlag" to "N", "AnsweredFlag" to "N"))
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to ""))
    }
    // NakshtraCommunityQuestions (PostHelper): a page of the nakshatra's posts, newest first, as the forum lists its questions
    route("nakshatra/getnakshatrafeedcommunity") { req ->
        val posts = store.table(FORUM, "questions").filter { it["NakshatraId"] == req["NakshatraId"] }.reversed()
        val limit = req["Limit"].toIntOrNull() ?: 20
        ok(linkedMapOf("count" to posts.size.toString(), "Items" to posts.drop(((req["Page"].toIntOrNull() ?: 1) - 1) * limit).take(limit).map { forumQuestionRow(req, it) }))
    }
}

/** A page (Page, Limit) of the days that hold some notes, newest first, each with its notes as the journal lists them. */
private fun journalDaysPage(req: Req, notes: List<Map<String, Any?>>): MutableMap<String, Any?> {
    val limit = req["Limit"].toIntOrNull() ?: 15
    val days = notes.groupBy { it["DateTime"].toString().substringBefore(" ") }.toSortedMap(reverseOrder()).entries
        .drop(((req["Page"].toIntOrNull() ?: 1) - 1) * limit).take(limit)
    return ok(linkedMapOf("JournalData" to days.map { (day, n) -> linkedMapOf("Date" to "$day 00:00:00",
        "NakshatraDetails" to n.reversed().map { LinkedHashMap(it).apply { put("NakshatraName", journalNakshatraName(it["NakshatraId"])) } }) }))
}

private fun journalNakshatraName(id: Any?) = getNakshatraLords().getOrNull((id.toString().toIntOrNull() ?: 0) - 1)?.nakshatra ?: ""

@Suppress("UNCHECKED_CAST")
private fun AppServer.journalNotesTagged(token: String, tagId: String) =
    store.table(token, "journal").filter { n -> (n["TagsData"] as List<Map<String, Any?>>).any { it["Id"] == tagId } }

/** The nakshatras of some notes with how many each holds, most first. */
private fun journalNakshatraCounts(notes: List<Map<String, Any?>>) = notes.groupingBy { it["NakshatraId"].toString() }.eachCount().entries
    .sortedByDescending { it.value }.map { (id, n) -> linkedMapOf("NakshatraName" to journalNakshatraName(id), "NakshatraId" to id,
        "Image" to "${AppServer.host}/images/nakshatra.png", "Count" to n.toString()) }
