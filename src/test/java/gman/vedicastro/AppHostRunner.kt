package gman.vedicastro

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Robolectric as the app's host, like a device: the content providers of the merged manifest (the
 * Facebook, Firebase and AndroidX start-up providers) start before App.onCreate. Each start leaves
 * Facebook SDK tasks waiting for Google's advertising-id service, which never connects here; they
 * are woken before the next test so they don't fill the shared AsyncTask pool.
 *
 * The app's own server is the stand-in (stubs/appserver): it listens at BuildConfig.API_HOST from the
 * first test on, as a device finds its network already there, and each test's application gets a
 * fresh one, made inside the test's sandbox so that it computes with that application's core.
 *
 * When a test ends, its server answers the requests that its screens had sent before Robolectric resets
 * the test's state, so the replies land in the test's own main looper and the next test's queue starts empty.
 *
 * Retrofit tells Android by the VM's name; on a device it hands replies to the main thread, where the
 * app's callbacks touch their views. Its platform is settled once per sandbox under Android's VM name.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Listener.handler = null // listening from the first test on; the last test's server stops answering
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        Thread.getAllStackTraces().filter { (_, stack) -> stack.any { it.className.endsWith("AttributionIdentifiers\$GoogleAdServiceConnection") } }
            .keys.forEach { it.interrupt() }
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader) } finally { System.setProperty("java.vm.name", vm) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val application = sandbox.bootstrappedClass<Any>(RuntimeEnvironment::class.java).getMethod("getApplication").invoke(null)
        freshPreferences(sandbox, application)
        val appServer = sandbox.bootstrappedClass<Any>(Class.forName("appserver.AppServer"))
        Listener.handler = appServer.getConstructor(Class.forName("android.content.Context", false, appServer.classLoader)).newInstance(application) as HttpHandler
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        Listener.awaitAnswers()
        super.afterTest(method, bootstrappedMethod)
    }

    /**
     * A device starts each run in a new process; the sandbox keeps statics, and once loaded, Pricing's store and
     * UtilsKt's lazily kept preference objects (prefs, locationPref, ...) hold the first test's preference files:
     * they read this application's instead.
     */
    private fun freshPreferences(sandbox: Sandbox, application: Any) {
        fun fresh(old: Any) = application.javaClass.getMethod("getSharedPreferences", String::class.java, Int::class.javaPrimitiveType)
            .invoke(application, (old.javaClass.getDeclaredField("mFile").apply { isAccessible = true }.get(old) as java.io.File).nameWithoutExtension, 0)
        fun repoint(owner: Any?, field: java.lang.reflect.Field) {
            field.isAccessible = true
            field.get(owner)?.let { field.set(owner, fresh(it)) }
        }
        val loader = sandbox.robolectricClassLoader
        val pricing = Class.forName("gman.vedicastro.utils.Pricing", false, loader)
        if (!unsafe.shouldBeInitialized(pricing)) repoint(null, pricing.getDeclaredField("preferences"))
        val utils = Class.forName("gman.vedicastro.utils.UtilsKt__UtilsKtKt", false, loader) // the part of UtilsKt that keeps them
        if (unsafe.shouldBeInitialized(utils)) return
        utils.declaredFields.filter { it.name.endsWith("\$delegate") }.forEach { delegate ->
            val lazy = delegate.apply { isAccessible = true }.get(null)
            if (delegate.type.getMethod("isInitialized").invoke(lazy) != true) return@forEach
            val holder = delegate.type.getMethod("getValue").invoke(lazy) ?: return@forEach
            holder.javaClass.declaredFields.filter { it.type.name == "android.content.SharedPreferences" }.forEach { repoint(holder, it) }
        }
    }

    @Suppress("DEPRECATION")
    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /** The one listening socket of this JVM; requests go to the current test's AppServer, one at a time. */
    private object Listener {
        @Volatile var handler: HttpHandler? = null
        private val unanswered = AtomicInteger() // requests read off the socket and not yet answered
        private val sending = "OkHttp ${BuildConfig.API_HOST.trimEnd('/')}/" // OkHttp names a call's thread by its URL while it runs

        /** Until the requests sent so far are answered: those read and queued, and the app's calls still on their way. */
        fun awaitAnswers() {
            val end = System.nanoTime() + 120_000_000_000L
            while (System.nanoTime() < end && (unanswered.get() > 0 || Thread.getAllStackTraces().keys.any { it.name.startsWith(sending) })) Thread.sleep(20)
        }

        init {
            val address = URI(BuildConfig.API_HOST)
            HttpServer.create(InetSocketAddress(address.host, address.port), 50).apply {
                createContext("/") { exchange -> handler?.handle(exchange) ?: exchange.sendResponseHeaders(503, -1) }
                val thread = Executors.newSingleThreadExecutor { Thread(it, "appserver").apply { isDaemon = true } }
                executor = Executor { request ->
                    unanswered.incrementAndGet()
                    thread.execute { try { request.run() } finally { unanswered.decrementAndGet() } }
                }
                start()
            }
        }
    }
}
