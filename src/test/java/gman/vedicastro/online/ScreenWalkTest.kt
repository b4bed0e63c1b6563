package gman.vedicastro.online

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.aitsuki.swipe.SwipeItemLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The walk from the start on a phone of 360 by 740 dp, by touches at the controls' places: each screen's
 * shown controls and texts are printed with their size and place, pictured in target/walk/, and the
 * walk fails on one that is 0 px, off the screen, not reached by a touch, or without its word.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val faults = ArrayList<String>()
    private var pictures = 0

    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun eachScreenWithinThreeTouchesOfTheStartShowsItsControlsWhereATouchReachesThem() {
        OfflineHub.useZone("Asia/Kolkata")
        val signing = Shadow.newInstanceOf(SigningInfo::class.java) // an installed app is signed
        shadowOf(signing).setSignatures(arrayOf(Signature("30")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        Robolectric.buildActivity(SplashActivity_V1::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val help = survey(next())
        val getStarted = survey(touch(help, R.id.bt)!!)
        survey(touch(getStarted, R.id.sigup)!!)
        survey(touch(getStarted, R.id.login)!!)

        Online.signedInAtHome()
        Online.addProfile()
        val home = OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        shows(home, "TODAY_AT_GLANCE")
        survey(home, "Home")
        for ((tab, name) in listOf(R.id.layoutCharts to "Charts", R.id.layoutAddOns to "AddOns", R.id.layoutFreeReports to "Reports", R.id.layoutMore to "More")) {
            touch(home, tab)?.let { survey(it) } // the offer a free account meets
            OfflineHub.idle(10) { ShadowDialog.getLatestDialog()?.isShowing != true }
            survey(home, name)
        }
        touch(home, R.id.layoutCharts)
        shows(home, "Asha")
        val list = home.findViewById<RecyclerView>(R.id.recylerViewProfiles)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { OfflineHub.text(it, R.id.tv_title) == "Asha" }
        if (row != null) {
            survey(touch(home, row)!!) // a free account's other profiles lead to the offer
            Online.buy(Pricing.Monthly)
            val hub = touch(home, row)!!
            shows(hub, "Moon Sign")
            survey(hub, "Hub")
        }

        faults.forEach { println("FAULT $it") }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Waits until [screen] shows a text that starts with [text]; a fault if it never does. */
    private fun shows(screen: Activity, text: String) {
        if (!OfflineHub.idle(60) { OfflineHub.texts(screen).any { it.startsWith(text) } })
            faults.add("${screen.javaClass.simpleName} never showed $text: ${OfflineHub.texts(screen)}")
    }

    /** The screen the app starts next, opened as the system would. */
    private fun next(): Activity {
        var intent: Intent? = null
        Online.waitFor(30) { intent = shadowOf(app).nextStartedActivity; intent != null }
        OfflineHub.idle()
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        return OfflineHub.launch(intent!!)
    }

    /** Touches [id] on [screen] at its place; the screen that starts, if one does. */
    private fun touch(screen: Activity, id: Int): Activity? = touch(screen, screen.findViewById(id))

    private fun touch(screen: Activity, view: View): Activity? {
        while (shadowOf(app).nextStartedActivity != null) continue
        val at = place(view)
        val root = view.rootView
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        OfflineHub.idle()
        return shadowOf(app).nextStartedActivity?.let { OfflineHub.launch(it) }.also { if (it == null) assertTrue("no touch reached ${name(view)} on ${screen.javaClass.simpleName}", reaches(view)) }
    }

    /** [view]'s place in its window, scrolled into sight first. */
    private fun place(view: View): Rect {
        var last = Rect()
        repeat(10) { // till the screen settles; a screen that keeps moving (a list scrolling itself) is taken as it stands
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            OfflineHub.idle()
            val at = Rect().also { view.getGlobalVisibleRect(it) } // its part in sight, turned or not
            if (at == last) return at
            last = at
        }
        return last
    }

    /** Whether a touch at [view]'s centre goes to it (or a view inside it), as the window hands touches on. */
    private fun reaches(view: View): Boolean {
        val at = place(view)
        val root = view.rootView
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        val chain = ArrayList<View>()
        var group: View = root
        while (group is ViewGroup) {
            val target = FIRST_TOUCH_TARGET.get(group) ?: break
            group = TOUCH_TARGET_CHILD.get(target) as View
            chain.add(group)
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, at.exactCenterX(), at.exactCenterY(), 0))
        if (view !in chain) println("  a touch at ${name(view)} ($at) goes to ${chain.lastOrNull()?.let { name(it) }}")
        return view in chain
    }

    private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else app.resources.getResourceEntryName(view.id)

    private fun survey(screen: Activity, title: String = screen.javaClass.simpleName): Activity {
        OfflineHub.idle()
        survey(screen.window.decorView, title)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog: Dialog -> survey(dialog.window!!.decorView, "$title dialog") }
        return screen
    }

    /** Prints each shown control and text of [root] with its size and place, pictures it, and records faults. */
    private fun survey(root: View, title: String) {
        val width = root.width
        val height = root.height
        println("== $title (${width}x$height)")
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/walk/${++pictures}-${title.replace(' ', '-')}.png").apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val controls = ArrayList<View>()
        collect(root, controls)
        for (view in controls) {
            val xy = IntArray(2).also { view.getLocationInWindow(it) }
            val text = (view as? TextView)?.text?.toString()?.take(30) ?: ""
            println("  ${name(view)} ${view.javaClass.simpleName} ${view.width}x${view.height} at ${xy[0]},${xy[1]} \"$text\"")
            val where = "$title: ${name(view)}"
            when {
                view.width == 0 || view.height == 0 -> faults.add("$where is ${view.width}x${view.height} px")
                (xy[0] < 0 || xy[0] + view.width > width) && !scrolls(view, horizontal = true) -> faults.add("$where is off the screen at x ${xy[0]}")
                xy[1] + view.height > height && !scrolls(view, horizontal = false) -> faults.add("$where is off the screen at y ${xy[1]}")
                view.hasOnClickListeners() && !wordless(view) && !reaches(view) -> faults.add("$where is not reached by a touch")
                view.hasOnClickListeners() && wordless(view) -> faults.add("$where has no word or picture")
                view is TextView && view.text.isNotBlank() && view.currentTextColor == background(view) -> faults.add("$where is in its background's colour")
            }
        }
    }

    /** The shown views that the code names or taps, and the shown texts. */
    private fun collect(view: View, out: MutableList<View>) {
        if (view.visibility != View.VISIBLE) return
        if ((view.id != View.NO_ID && (view.hasOnClickListeners() || view is EditText || view is CompoundButton)) || (view is TextView && view.text.isNotBlank())) out.add(view)
        if (view is SwipeItemLayout) collect(view.getChildAt(view.childCount - 1), out) // the menu before the content shows on a swipe
        else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun wordless(view: View): Boolean = view.width > 0 && view.background == null && when (view) {
        is TextView -> view.text.isBlank() && view.compoundDrawables.all { it == null }
        is ImageView -> view.drawable == null
        is ViewGroup -> (0 until view.childCount).none { view.getChildAt(it).visibility == View.VISIBLE }
        else -> false
    }

    private fun scrolls(view: View, horizontal: Boolean): Boolean {
        var parent = view.parent
        while (parent is View) {
            if (parent is RecyclerView || parent is ViewPager || parent is AbsListView) return true
            if (!horizontal && (parent is ScrollView || parent is NestedScrollView)) return true
            if (horizontal && parent is HorizontalScrollView) return true
            parent = parent.parent
        }
        return false
    }

    /** The colour of the nearest background behind [view], where that is a plain colour. */
    private fun background(view: View): Int? {
        var at: Any? = view
        while (at is View) {
            if (at.background != null) return (at.background as? ColorDrawable)?.takeIf { it.alpha == 255 }?.color
            at = at.parent
        }
        return null
    }

    companion object {
        private val FIRST_TOUCH_TARGET = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        private val TOUCH_TARGET_CHILD = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }
    }
}
