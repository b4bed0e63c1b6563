/*
 * Starts the app under AppHostRunner and follows a new user from the launcher to the first screen.
 * The test signs the package first, then builds SplashActivity_V1 from the package's launch intent
 * and idles the main looper so the splash can route. It checks that the splash started
 * HelpActivity, then builds that activity from the same intent and idles again. Last, it walks the
 * visible view tree for its texts and draws the window into a PNG file. The assertions run after
 * printing and saving, so the output is written even when the screen shows no text.
 */
package gman.vedicastro

import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gman.vedicastro.walkthrough.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start: Robolectric reads the manifest and creates App; the launcher activity routes a new user
 * on. `mvn -B test -Dtest=AppStartTest` prints the screen reached and its texts and saves a picture
 * of it as target/start-screen.png.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun newUserGoesFromTheLauncherToTheHelpScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // Done before the splash is built, so any signature lookup made while it starts finds
        // signing info on the package.
        signPackage(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity_V1::class.java, launch).setup().get()
        // Advances the looper clock by two seconds and runs every task that falls due in that
        // time, including work the splash posts ahead of time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        // Takes the intent the splash started; if the splash started nothing, the `!!` on its
        // component fails the test.
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(HelpActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()

        val root = screen.window.decorView
        val texts = ArrayList<String>().also { visibleTexts(root, it) }
        println("Screen shown: " + screen.javaClass.name)
        texts.forEach { println("  " + it) }
        savePicture(root, File("target/start-screen.png"))
        assertTrue(texts.isNotEmpty())
    }

    // An installed app is signed; Robolectric's package is not
    private fun signPackage(app: android.app.Application) {
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signingInfo).setSignatures(arrayOf(Signature("30")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signingInfo
    }

    private fun visibleTexts(view: View, out: MutableList<String>) {
        // A subtree that is INVISIBLE or GONE is skipped as a whole; the rest is walked depth
        // first, so texts come out in layout order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    }

    private fun savePicture(view: View, file: File) {
        // Each side is at least 1 because createBitmap rejects a zero size; a view never laid out
        // gives a 1×1 picture.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
