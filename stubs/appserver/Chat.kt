/*
 * Stand-in for the app's own API server (see AppServer.kt): AI chat (replies repeat the question and the chart facts of its profile; no advice) and the structured chatbot.
 */
package appserver


internal fun AppServer.chatRoutes() {
    // ChatGptActivity's prompts and ChatbotActivity's options: labelled rows (the filler would give a number for "Value")
    route("chatbot/getchatoptionslist") { req ->
        plainFor(req).also { reply ->
            @Suppress("UNCHECKED_CAST") ((reply["Details"] as MutableMap<String, Any?>)["Items"] as List<MutableMap<String, Any?>>)
                .forEachIndexed { i, row -> row["Value"] = "Value ${i + 1}" }
        }
    }
    // ChatGptActivity: a new session for the account
    route("initialize_chatbot") { req ->
        val session = store.add(req.token, "chatsessions", "SessionId", mapOf("SessionName" to "", "Time" to AppServer.now(), "Turns" to ArrayList<Map<String, Any?>>()))
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(linkedMapOf("Message" to "", "SessionId" to session["SessionId"]))), "SuccessFlag" to "Y")
    }
    // a question: the reply repeats it with the chart facts of the profile it names, and the turn is kept in its session
    route("chat") { req ->
        val answer = req["Message"] + "\n" + chartFacts(req)
        store.find(req.token, "chatsessions", "SessionId", req["SessionId"])?.let { session ->
            if (session["SessionName"] == "") session["SessionName"] = req["Message"]
            @Suppress("UNCHECKED_CAST") (session["Turns"] as MutableList<Map<String, Any?>>)
                .add(linkedMapOf("Question" to req["Message"], "Answer" to answer, "HighlightText" to emptyList<String>(), "Time" to AppServer.now()))
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(linkedMapOf("DisplayText" to answer, "Error" to "", "HighlightText" to emptyList<String>()))),
            "SuccessFlag" to "Y")
    }
    route("get_chat_session_history") { req ->
        val turns = store.find(req.token, "chatsessions", "SessionId", req["SessionId"])?.get("Turns") ?: emptyList<Any>()
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to turns), "SuccessFlag" to "Y")
    }
    // the history drawer: the account's sessions that have a question, newest first
    route("get_user_sessions") { req ->
        val sessions = store.table(req.token, "chatsessions").filter { it["SessionName"] != "" }.reversed()
            .map { linkedMapOf("SessionId" to it["SessionId"], "SessionName" to it["SessionName"], "Time" to it["Time"]) }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to if (sessions.isEmpty()) emptyList() else listOf(linkedMapOf("Category" to "", "InnerItems" to sessions))),
            "SuccessFlag" to "Y")
    }
}

/** The chart facts of the request's profile (its birth, else now at the request's place): each planet's sign, degree, nakshatra and house. */
private fun AppServer.chartFacts(req: Req): String {
    val name = store.profile(req["ProfileId"])?.get("ProfileName")?.toString() ?: ""
    val facts = chart(moment(req)).joinToString("\n") { p -> "${p.name}: ${p.sign} ${p.degree}, ${p.nakshatra.nakshatra} pada ${p.pada}, house ${p.house}" }
    return if (name.isEmpty()) facts else "$name\n$facts"
}
