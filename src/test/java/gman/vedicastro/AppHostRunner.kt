package gman.vedicastro

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, like a device: the content providers of the merged manifest (the
 * Facebook, Firebase and AndroidX start-up providers) start before App.onCreate. Each start leaves
 * Facebook SDK tasks waiting for Google's advertising-id service, which never connects here; they
 * are woken before the next test so they don't fill the shared AsyncTask pool.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        Thread.getAllStackTraces().filter { (_, stack) -> stack.any { it.className.endsWith("AttributionIdentifiers\$GoogleAdServiceConnection") } }
            .keys.forEach { it.interrupt() }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
