/*
 * Stand-in for the app's own API server (see AppServer.kt): what the app writes, kept in memory for
 * the run. Accounts by e-mail with their token and settings; everything else (profiles, reminders,
 * notes, posts, ...) in per-account tables of items, each item the fields the app sent, under the
 * names the app reads them back by.
 */
package appserver

import java.util.UUID

class Store {
    class Account(val email: String, var password: String, val token: String) {
        /** Settings (app/setsettings and the like), primary location and other single values. */
        val settings = LinkedHashMap<String, String>()
    }

    private val accounts = LinkedHashMap<String, Account>()
    private val unlocked = HashMap<String, MutableList<String>>()
    private val ended = HashSet<String>()
    private val tables = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var lastId = 1000

    @Synchronized fun nextId(): String = (++lastId).toString()

    /** A new account, or null when the e-mail is taken. */
    @Synchronized fun signUp(email: String, password: String): Account? {
        if (accounts.containsKey(email.lowercase())) return null
        return Account(email, password, UUID.randomUUID().toString()).also { accounts[email.lowercase()] = it }
    }

    @Synchronized fun accountByEmail(email: String): Account? = accounts[email.lowercase()]

    @Synchronized fun account(token: String): Account? = accounts.values.firstOrNull { it.token == token }

    @Synchronized fun accounts(): List<Account> = accounts.values.toList()

    /** Ends an account: it and its tables go, and its token is one the server no longer accepts (LogOffFlag). */
    @Synchronized fun deleteAccount(token: String) {
        accounts.values.removeIf { it.token == token }
        tables.keys.removeIf { it.startsWith("$token/") }
        if (token.isNotEmpty()) ended.add(token)
    }

    @Synchronized fun ended(token: String) = token in ended

    /** The items of one table of one account (by its token), in the order they were added. */
    @Synchronized fun table(token: String, name: String): MutableList<MutableMap<String, Any?>> =
        tables.getOrPut("$token/$name") { ArrayList() }

    /** Adds an item with a new id under idKey; returns it. */
    @Synchronized fun add(token: String, name: String, idKey: String, fields: Map<String, Any?>): MutableMap<String, Any?> =
        (LinkedHashMap(fields) as MutableMap<String, Any?>).also { it[idKey] = nextId(); table(token, name).add(it) }

    @Synchronized fun find(token: String, name: String, idKey: String, id: String): MutableMap<String, Any?>? =
        table(token, name).firstOrNull { it[idKey]?.toString() == id }

    @Synchronized fun remove(token: String, name: String, idKey: String, id: String): Boolean =
        table(token, name).removeIf { it[idKey]?.toString() == id }

    /**
     * The product ids unlocked for an account (by token; "" for a device without one): none, unless a
     * test's own call put them here. Billing stays unpaid: nothing the app sends unlocks anything.
     */
    @Synchronized fun unlocked(token: String): MutableList<String> = unlocked.getOrPut(token) { ArrayList() }

    /** The items of one table across every account (every stored profile, every question). */
    @Synchronized fun all(name: String): List<MutableMap<String, Any?>> = tables.entries.filter { it.key.endsWith("/$name") }.flatMap { it.value }

    /** A birth profile by its id, whichever account holds it. */
    @Synchronized fun profile(id: String): MutableMap<String, Any?>? = if (id.isEmpty()) null else
        tables.entries.filter { it.key.endsWith("/profiles") }.flatMap { it.value }.firstOrNull { it["ProfileId"]?.toString() == id }
}
