package gman.vedicastro.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import gman.vedicastro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every layout inflates through its binding class, and each binding finds the views it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutInflationTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppThemeDefault)
        val inflater = LayoutInflater.from(activity)
        val bindings = File("target/classes/gman/vedicastro/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Home-screen widget rows: RemoteViews inflates their layouts, so they hold framework views,
        // not the AppCompat ones these two (uncalled) binding classes name
        val remoteViews = setOf("ItemRetrogradesWidgetListItemBinding", "ItemWidgetNowBinding")
        val failures = (bindings - remoteViews).mapNotNull { name ->
            try {
                Class.forName("gman.vedicastro.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertEquals(1436, bindings.size)
    }
}
