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

/**
 * The test birth: New Delhi (28.6139 N, 77.2090 E, +05:30 = 19800 s), 1 January 2000, 12:00 local
 * time (06:30 UT), opened as a saved profile in the offline profile hub, as CreateProfileNew and
 * ChartsFragment open it. Tests run with the default time zone at UTC.
 */
object Birth {
    const val LAT = "28.6139"
    const val LON = "77.2090"
    const val OFFSET = "19800"

    /** The hub's module rows, in the order OfflineProfileDetail lists them. */
    val MODULES = listOf("PLANET_DIGNITIES", "PLANETS_IN_DIVISIONAL_CHARTS", "DEITIES_OF_DIVISIONAL_CHART", "TITHI_PRAVESHA",
        "ARUDHA_PADAS", "BHAVA_CHALIT", "DESTINY_POINT", "FORTUNA_POINT", "ASHTAKAVARGA", "JAIMINI_KARAKAS",
        "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS", "SUPER_IMPOSE", "ARABIC_PARTS", "APRAKASH_GRAHAS", "MOORTI_NIRNAYA", "AVASTHAS",
        "PLANETARY_WAR", "NADI_NAKSHATRA", "NAVA_TARA", "NARA_CHAKRA", "DETAILED_TARABALA", "SPIRITUALITY")

    fun hubIntent(dob: String = "2000-01-01 12:00:00", lat: String = LAT, lon: String = LON, offset: String = OFFSET): Intent =
        Intent(RuntimeEnvironment.getApplication(), OfflineProfileDetail::class.java)
            .putExtra("ProfileId", "42").putExtra("PinnedFlag", "N").putExtra("ProfileName", "Test")
            .putExtra("DateOfBirth", dob).putExtra("Place", "New Delhi").putExtra("MoonSign", "Libra")
            .putExtra("ProfileImage", "libra.png").putExtra("lat", lat).putExtra("lon", lon).putExtra("locationOffset", offset)

    /** Opens the hub for the birth, taps the module row [type] and returns the Intent the hub starts. */
    fun fromHub(type: String, hub: Intent = hubIntent()): Intent {
        val activity = launch(OfflineProfileDetail::class.java, hub)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewModules1)
        val position = MODULES.indexOf(type)
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    /** The extras the hub puts for a module screen: the birth, its date without seconds (Date_o). */
    fun intentLikeHub(cls: Class<out Activity>, date: String = "Sat, Jan 01 2000, 12:00 PM"): Intent =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("profileId", "42").putExtra("profileName", "Test")
            .putExtra("birthlat", LAT).putExtra("birthlon", LON).putExtra("birthlocationOffset", OFFSET).putExtra("formatedDate", date)

    /** The content of the popup window the last tap opened. */
    fun popupView(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** The device has no network, and the app is in offline mode as Splash sets it then. */
    fun offline() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        prefs.isAppInOfflineMode = true
        // the clock the user chose at the home screen's first-run prompt
        prefs.timeFormat = "12_HOUR"
        prefs.selectedTimeFormat = "hh:mm:ss a"
    }

    /** Records purchases the way GetPurchasedItems does. */
    fun buy(vararg ids: String) = Pricing.setAll(ids.toList())

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** Idles the main looper until [until] holds (background tasks post their results to it) or the time runs out. */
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
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Each adapter row of [list], bound as the list binds it, as its texts. */
    fun rows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            texts(holder.itemView)
        }
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()
}
