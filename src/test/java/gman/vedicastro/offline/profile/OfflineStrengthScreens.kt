package gman.vedicastro.offline.profile

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/**
 * Birth data and screen plumbing for the strength, planet-state, Jaimini and sensitive-point tests.
 * The profile: New Delhi (28.6139 N, 77.2090 E, +05:30 = 19800 s), 1 January 2000, 12:00 local
 * time (06:30 UT). `swetest -b1.1.2000 -ut6:30 -sid1 -fPl -head -p0123456t -house77.2090,28.6139,P`:
 * Sun 256.2821, Moon 196.7117, Mercury 247.6796, Venus 217.4355, Mars 303.9323, Jupiter 1.3906,
 * Saturn 16.5470, true node 100.1119, ascendant 343.1891 (Pisces).
 */
object OfflineStrengthScreens {
    const val LAT = "28.6139"
    const val LON = "77.2090"
    const val OFFSET = "19800"
    private var savedZone: TimeZone? = null

    /** Offline as Splash leaves it, no purchases, UTC as the zone the date strings are read in. */
    fun setUp() {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        prefs.isAppInOfflineMode = true
        Pricing.clearAll()
    }

    fun tearDown() {
        savedZone?.let { TimeZone.setDefault(it) }
    }

    /** Records purchases the way GetPurchasedItems does. */
    fun buy(vararg ids: String) = Pricing.setAll(ids.toList())

    /** The offline profile hub as ChartsFragment opens it for a saved profile born at [dob]. */
    fun hubIntent(dob: String = "2000-01-01 12:00:00"): Intent = Intent(RuntimeEnvironment.getApplication(), OfflineProfileDetail::class.java)
        .putExtra("ProfileId", "7").putExtra("ProfileName", "Asha").putExtra("DateOfBirth", dob)
        .putExtra("Place", "New Delhi").putExtra("MoonSign", "Libra").putExtra("lat", LAT).putExtra("lon", LON)
        .putExtra("locationOffset", OFFSET)

    /** The extras OfflineProfileDetail's module switch puts for a module screen (profile "Asha"). */
    fun moduleIntent(cls: Class<out Activity>, formatedDate: String): Intent = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra("profileId", "7").putExtra("profileName", "Asha").putExtra("birthlat", LAT).putExtra("birthlon", LON)
        .putExtra("birthlocationOffset", OFFSET).putExtra("formatedDate", formatedDate)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Opens the hub for [dob], taps the module row [title] and opens the screen it starts. */
    fun openModule(title: String, dob: String = "2000-01-01 12:00:00"): Activity {
        val hub = launch(OfflineProfileDetail::class.java, hubIntent(dob))
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewModules1)
        val position = (0 until list.adapter!!.itemCount).first { text(bound(list, it), R.id.title) == title }
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val next = shadowOf(hub).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** Row [position] of [list] as the list binds it. */
    fun bound(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Idles the main looper until [until] holds; background tasks post their results to it. */
    fun idle(seconds: Int = 20, until: () -> Boolean = { true }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** The rows of a table built as a column of horizontal rows: each child's texts. */
    fun rows(table: ViewGroup): List<List<String>> = (0 until table.childCount).map { texts(table.getChildAt(it)) }

    private val BOXES = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelen")

    /** A north-style chart (box 1 is the lagna): sign number shown in each box to the texts in it. */
    fun northChart(root: View): Map<Int, List<String>> = BOXES.mapIndexed { i, box ->
        val res = root.resources
        val sign = root.findViewById<TextView>(res.getIdentifier("sig_${i + 1}", "id", root.context.packageName))
        sign.text.toString().toInt() to texts(root.findViewById(res.getIdentifier("${box}_txt_hol", "id", root.context.packageName)))
    }.toMap()
}
