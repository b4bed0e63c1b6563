/*
 * Stand-in for the app's own API server, which can't be had here (see the README): a plain local
 * HTTP handler that lets the app's code run. It keeps what the app writes (Store.kt), computes with
 * the app's own core (com.syrerel) where the app's offline mode does, and answers the rest plainly in
 * the form its caller reads (Replies.kt). This file: requests, routes by path, the reply envelope.
 * The test host (AppHostRunner) listens on BuildConfig.API_HOST and hands each request to the
 * AppServer of the application under test.
 */
package appserver

import android.content.Context
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import gman.vedicastro.BuildConfig
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** One request: its path (what follows the host) and its fields from query, form, JSON body or parts. */
class Req(val path: String, val fields: Map<String, String>, val files: Map<String, ByteArray> = emptyMap()) {
    /** A field by name, ignoring case; "" when absent. */
    operator fun get(name: String): String =
        fields[name] ?: fields.entries.firstOrNull { it.key.equals(name, true) }?.value ?: ""

    fun has(name: String) = get(name).isNotEmpty()
    val token get() = get("UserToken")
}

class AppServer(val context: Context) : HttpHandler {
    val store = Store()
    private val routes = HashMap<String, (Req) -> Any?>()
    private val gson = GsonBuilder().serializeNulls().create()

    /** The Retrofit forms of each path: the model types its callers parse the reply into. */
    val forms: Map<String, List<Type>> = retrofitForms()

    init {
        current = this
        accountRoutes(); homeRoutes(); profileRoutes(); chartRoutes(); analysisRoutes(); panchangRoutes()
        transitRoutes(); referenceRoutes(); reportRoutes(); communityRoutes(); chatRoutes()
        purchaseRoutes(); backgroundRoutes(); dashboardRoutes()
    }

    /** Registers a reply for one or more paths (without the host and the version prefix). */
    fun route(vararg paths: String, reply: (Req) -> Any?) = paths.forEach { routes[key(it)] = reply }

    override fun handle(exchange: HttpExchange) {
        Thread.currentThread().contextClassLoader = javaClass.classLoader
        exchange.use {
            try {
                val path = exchange.requestURI.rawPath.trimStart('/')
                if (IMAGE.containsMatchIn(path)) return send(exchange, 200, placeholderImage, "image/png")
                val req = request(path, exchange)
                val route = routes[key(path)]
                println("appserver: ${exchange.requestMethod} $path")
                val ended = store.ended(req.token)
                if (route == null && !forms.containsKey(key(path)) && !ended) {
                    println("appserver: no route for $path")
                    return send(exchange, 404, """{"SuccessFlag":"N","Message":"No route for $path"}""".toByteArray())
                }
                patiently(exchange) {
                    val reply = when {
                        ended -> refused("Your session has ended. Please log in again.").apply { put("LogOffFlag", "Y") }
                        route != null -> route(req)
                        else -> plainFor(req)
                    }
                    gson.toJson(reply ?: ok()).toByteArray()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                send(exchange, 500, JSONObject().put("SuccessFlag", "N").put("Message", e.toString()).toString().toByteArray())
            }
        }
    }

    /**
     * Sends the reply that [work] makes. A reply the core takes long to compute (a year of retrograde
     * dates) is begun after a few seconds and kept alive with spaces, which JSON allows before the
     * object, so the app's 30-second read timeouts wait for it as they would for a slow server.
     */
    private fun patiently(exchange: HttpExchange, work: () -> ByteArray) {
        val lock = Object()
        var done = false
        var begun = false
        val ticker = Thread {
            synchronized(lock) {
                while (!done && runCatching { lock.wait(5000) }.isSuccess && !done) {
                    runCatching {
                        if (!begun) { exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8"); exchange.sendResponseHeaders(200, 0) }
                        begun = true
                        exchange.responseBody.write(' '.code); exchange.responseBody.flush()
                    }
                }
            }
        }.apply { isDaemon = true; start() }
        val result = runCatching(work)
        synchronized(lock) { done = true; lock.notifyAll() }
        ticker.join()
        if (!begun) return send(exchange, 200, result.getOrThrow())
        exchange.responseBody.write(result.getOrElse { e -> e.printStackTrace(); JSONObject().put("SuccessFlag", "N").put("Message", e.toString()).toString().toByteArray() })
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String = "application/json; charset=utf-8") {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Fields of the query, then of the body (form, JSON object or multipart); a name's first value wins. */
    private fun request(path: String, exchange: HttpExchange): Req {
        val out = LinkedHashMap<String, String>()
        var files: Map<String, ByteArray> = emptyMap()
        exchange.requestURI.rawQuery?.let { decodeForm(it, out) }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            body.isEmpty() -> {}
            type.startsWith("multipart/") -> files = multipart(body, type.substringAfter("boundary=").trim('"'), out)
            body.first() == '{'.code.toByte() -> JSONObject(String(body)).let { json ->
                json.keys().forEach { k -> out.putIfAbsent(k, json.get(k).toString()) }
            }
            else -> decodeForm(String(body), out)
        }
        return Req(path, out, files)
    }

    private fun decodeForm(text: String, out: MutableMap<String, String>) = text.split('&').filter { it.isNotEmpty() }.forEach {
        out.putIfAbsent(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
    }

    private fun multipart(body: ByteArray, boundary: String, out: MutableMap<String, String>): Map<String, ByteArray> {
        val parts = HashMap<String, ByteArray>()
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (head.contains("filename=")) parts[name] = content.toByteArray(Charsets.ISO_8859_1)
            else out.putIfAbsent(name, String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        }
        return parts
    }

    companion object {
        /** The server of the application under test (tests read and seed its store). */
        @JvmStatic @Volatile var current: AppServer? = null

        private val IMAGE = Regex("\\.(png|jpe?g|gif|webp)$", RegexOption.IGNORE_CASE)

        /** The route key: the path without a leading version prefix ("v5/public/", "public/"), any case. */
        fun key(path: String) = path.trimStart('/').substringBefore('?').replaceFirst(Regex("^(v\\d+/)?public/"), "").lowercase(Locale.US)

        /** Address of this server, as the app reaches it: image URLs in replies point here. */
        val host: String get() = BuildConfig.API_HOST

        /** One plain placeholder image (a grey square), for every image URL. */
        val placeholderImage: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = java.awt.Color(0x9E9E9E); g.fillRect(0, 0, 64, 64); g.dispose()
            ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }

        fun now(): String = stamp(Date())
        fun stamp(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
    }
}

/** The envelope that callers check: SuccessFlag "Y" and the reply under Details, with the server's time. */
fun ok(details: Any? = LinkedHashMap<String, Any?>(), vararg extra: Pair<String, Any?>): MutableMap<String, Any?> =
    linkedMapOf<String, Any?>("SuccessFlag" to "Y", "Details" to details, "ServerCurrentTime" to AppServer.now(),
        "Timezone" to TimeZone.getDefault().id, "Tz" to TimeZone.getDefault().id).apply { putAll(extra) }

/** A refusal in the form callers show: SuccessFlag "N" at both levels and the Message to show. */
fun refused(message: String): MutableMap<String, Any?> =
    ok(linkedMapOf("SuccessFlag" to "N", "Message" to message), "Message" to message).apply { put("SuccessFlag", "N") }
