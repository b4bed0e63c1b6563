package gman.vedicastro.offline.profile

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.TimeZone

/**
 * A saved profile opened in the offline hub as ChartsFragment opens it: New Delhi (28.6139 N,
 * 77.2090 E, +05:30 = 19800 s), 1 January 2000, 12:00 local time (06:30 UT). Lahiri positions from
 * `swetest -b1.1.2000 -ut6:30 -sid1 -fPl -head -p0123456789t -house77.2090,28.6139,P`: Asc 343.1891,
 * Sun 256.2821, Moon 196.7117, Mars 303.9323, Mercury 247.6796, Jupiter 1.3906, Venus 217.4355,
 * Saturn 16.5470, true node 100.1102 (Ketu 280.1102).
 */
object OfflineHub {
    const val LAT = "28.6139"
    const val LON = "77.2090"
    const val OFFSET = "19800"
    private var savedZone: TimeZone? = null

    /** No network, offline mode on as Splash sets it, a 24-hour clock as the login sets it, UTC as the zone. */
    fun setUp() {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        online(false)
        prefs.isAppInOfflineMode = true
        prefs.selectedTimeFormat = "HH:mm:ss"
        NativeUtils.setNorthOrSouth("south")
        // a signed-in user with a current location, as the login leaves them
        NativeUtils.setUserToken("user-token")
        locationPref.latitude = "13.0827"; locationPref.longitude = "80.2707"; locationPref.locationOffset = "19800"
        locationPref.locationName = "Chennai"
        Pricing.clearAll()
    }

    fun tearDown() {
        savedZone?.let { TimeZone.setDefault(it) }
    }

    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** Records purchases as GetPurchasedItems does. */
    fun buy(vararg ids: String) = Pricing.setAll(ids.toList())

    fun hubIntent(): Intent = Intent(RuntimeEnvironment.getApplication(), OfflineProfileDetail::class.java)
        .putExtra("ProfileId", "7").putExtra("PinnedFlag", "N").putExtra("ProfileName", "Asha")
        .putExtra("DateOfBirth", "2000-01-01 12:00:00").putExtra("Place", "New Delhi").putExtra("MoonSign", "Libra")
        .putExtra("ProfileImage", "libra.png").putExtra("lat", LAT).putExtra("lon", LON).putExtra("locationOffset", OFFSET)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Taps [id] on [from] and returns the screen it starts, or null. */
    fun tap(from: Activity, id: Int): Intent? {
        from.findViewById<View>(id).performClick()
        idle()
        return shadowOf(from).nextStartedActivity
    }

    /** Taps the hub's module row [title] and returns the Intent it starts, or null. */
    fun tapModule(hub: OfflineProfileDetail, title: String): Intent? {
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewModules1)
        val rows = moduleRows(hub)
        val position = rows.indexOfFirst { it.first == title }
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return shadowOf(hub).nextStartedActivity
    }

    /** The hub's module rows as bound: title and whether the row shows the lock. */
    fun moduleRows(hub: OfflineProfileDetail): List<Pair<String, Boolean>> {
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewModules1)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, i)
            val image = holder.itemView.findViewById<ImageView>(R.id.image)
            text(holder.itemView, R.id.title) to (shadowOf(image.drawable).createdFromResId == R.drawable.ic_lock)
        }
    }

    /** Idles the main looper until [until] holds (false after [seconds]); background tasks post their results to it. */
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

    private val BOXES = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "elven", "twele")

    /** A south-style chart (signs in fixed boxes, Aries first): sign number to the texts in its box. */
    fun southChart(root: View): Map<Int, List<String>> = BOXES.mapIndexed { i, box ->
        val id = root.resources.getIdentifier("s_${box}_txt_hol", "id", root.context.packageName)
        (i + 1) to texts(root.findViewById(id))
    }.toMap()
}
