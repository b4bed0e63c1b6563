package gman.vedicastro.offline.profile

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.TimeZone

/**
 * The test birth and the screen plumbing the offline tests share. A saved profile opened in the offline
 * hub as CreateProfileNew and ChartsFragment open it: New Delhi (28.6139 N, 77.2090 E, +05:30 = 19800 s),
 * 1 January 2000, 12:00 local time (06:30 UT). Lahiri positions from
 * `swetest -b1.1.2000 -ut6:30 -sid1 -fPl -head -p0123456789t -house77.2090,28.6139,P`: Asc 343.1891,
 * Sun 256.2821, Moon 196.7117, Mars 303.9323, Mercury 247.6796, Jupiter 1.3906, Venus 217.4355,
 * Saturn 16.5470, true node 100.1119 (Ketu 280.1119).
 */
object OfflineHub {
    const val LAT = "28.6139"
    const val LON = "77.2090"
    const val OFFSET = "19800"
    const val DOB = "2000-01-01 12:00:00"
    private var savedZone: TimeZone? = null

    /** The hub's module rows, in the order OfflineProfileDetail lists them. */
    val MODULES = listOf("PLANET_DIGNITIES", "PLANETS_IN_DIVISIONAL_CHARTS", "DEITIES_OF_DIVISIONAL_CHART", "TITHI_PRAVESHA",
        "ARUDHA_PADAS", "BHAVA_CHALIT", "DESTINY_POINT", "FORTUNA_POINT", "ASHTAKAVARGA", "JAIMINI_KARAKAS",
        "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS", "SUPER_IMPOSE", "ARABIC_PARTS", "APRAKASH_GRAHAS", "MOORTI_NIRNAYA", "AVASTHAS",
        "PLANETARY_WAR", "NADI_NAKSHATRA", "NAVA_TARA", "NARA_CHAKRA", "DETAILED_TARABALA", "SPIRITUALITY")

    /** [id] as the default time zone until [tearDown]. */
    fun useZone(id: String) {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(id))
    }

    /** Offline as Splash leaves it, no purchases, UTC as the zone the date strings are read in. */
    fun setUp() {
        useZone("UTC")
        offline()
        Pricing.clearAll()
    }

    /** [setUp] for a signed-in user as the login leaves them: a 24-hour clock, south-style charts, a current location. */
    fun setUpSignedIn() {
        setUp()
        prefs.selectedTimeFormat = "HH:mm:ss"
        NativeUtils.setNorthOrSouth("south")
        NativeUtils.setUserToken("user-token")
        locationPref.latitude = "13.0827"; locationPref.longitude = "80.2707"; locationPref.locationOffset = "19800"
        locationPref.locationName = "Chennai"
    }

    /** [setUp] with the clock the user chose at the home screen's first-run prompt. */
    fun setUpTwelveHourClock() {
        setUp()
        prefs.timeFormat = "12_HOUR"
        prefs.selectedTimeFormat = "hh:mm:ss a"
    }

    fun tearDown() {
        savedZone?.let { TimeZone.setDefault(it) }
    }

    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** The device has no network, and the app is in offline mode as Splash sets it then. */
    fun offline() {
        online(false)
        prefs.isAppInOfflineMode = true
    }

    /** Records purchases as GetPurchasedItems does. */
    fun buy(vararg ids: String) = Pricing.setAll(ids.toList())

    /** The offline profile hub as ChartsFragment opens it for the saved profile born at [dob]. */
    fun hubIntent(dob: String = DOB): Intent = Intent(RuntimeEnvironment.getApplication(), OfflineProfileDetail::class.java)
        .putExtra("ProfileId", "7").putExtra("PinnedFlag", "N").putExtra("ProfileName", "Asha")
        .putExtra("DateOfBirth", dob).putExtra("Place", "New Delhi").putExtra("MoonSign", "Libra")
        .putExtra("ProfileImage", "libra.png").putExtra("lat", LAT).putExtra("lon", LON).putExtra("locationOffset", OFFSET)

    /** The extras OfflineProfileDetail's module switch puts for a module screen: the birth, its date as [formatedDate]. */
    fun moduleIntent(cls: Class<out Activity>, formatedDate: String = "Sat, Jan 01 2000, 12:00 PM"): Intent =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("profileId", "7").putExtra("profileName", "Asha")
            .putExtra("birthlat", LAT).putExtra("birthlon", LON).putExtra("birthlocationOffset", OFFSET).putExtra("formatedDate", formatedDate)

    /** [intent] without the birth place extras, the test birth place saved as the master profile's. */
    fun withMasterPlace(intent: Intent): Intent {
        prefs.masterProfileLatitude = LAT; prefs.masterProfileLongitude = LON; prefs.masterProfileLocationOffset = OFFSET
        return intent.apply { removeExtra("birthlat"); removeExtra("birthlon"); removeExtra("birthlocationOffset") }
    }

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
    fun tapModule(hub: OfflineProfileDetail, title: String): Intent? = tapRow(hub, moduleRows(hub).indexOfFirst { it.first == title })

    /** Opens the hub for the birth, taps the module row [type] (of [MODULES]) and returns the Intent the hub starts. */
    fun fromHub(type: String): Intent = tapRow(launch(OfflineProfileDetail::class.java, hubIntent()), MODULES.indexOf(type))!!

    /** Opens the hub for [dob], taps the module row [title] and opens the screen it starts. */
    fun openModule(title: String, dob: String = DOB): Activity = launch(tapModule(launch(OfflineProfileDetail::class.java, hubIntent(dob)), title)!!)

    private fun tapRow(hub: Activity, position: Int): Intent? {
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewModules1)
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return shadowOf(hub).nextStartedActivity
    }

    /** The hub's module rows as bound: title and whether the row shows the lock. */
    fun moduleRows(hub: OfflineProfileDetail): List<Pair<String, Boolean>> {
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewModules1)
        return (0 until list.adapter!!.itemCount).map { i ->
            val row = bound(list, i)
            text(row, R.id.title) to (shadowOf(row.findViewById<ImageView>(R.id.image).drawable).createdFromResId == R.drawable.ic_lock)
        }
    }

    /** Row [position] of [list] as the list binds it. */
    fun bound(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** DashBoard on a tablet: the Charts tab, its drawer opened (imgNavigationMenu) and its profile list filled. */
    fun tabletChartsTab(): DashBoard {
        val dash = Robolectric.buildActivity(DashBoard::class.java).setup().get()
        dash.findViewById<View>(R.id.layoutCharts).performClick()
        idle { dash.findViewById<View>(R.id.imgNavigationMenu) != null }
        dash.findViewById<View>(R.id.imgNavigationMenu).performClick()
        check(idle { (dash.findViewById<RecyclerView>(R.id.recylerViewProfiles).adapter?.itemCount ?: 0) > 0 }) { "no profiles listed" }
        return dash
    }

    /** The content of the popup window the last tap opened. */
    fun popupView(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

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

    /** The texts shown in [view]: visible, not blank. */
    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Every TextView's text in [view], hidden or blank ones too (table cells keep their columns). */
    fun allTexts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) allTexts(view.getChildAt(i), out)
        return out
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** Fills the app's open date dialog (day, month from 0, year) and sets it, as the user does. */
    fun enterDate(day: String, month: Int, year: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextDate).setText(day)
        dialog.findViewById<AppCompatSpinner>(R.id.spinnerMonths).setSelection(month)
        dialog.findViewById<EditText>(R.id.editTextYear).setText(year)
        dialog.findViewById<View>(R.id.ButtonSet).performClick()
    }

    /** Fills the app's open time dialog with a morning time and sets it. */
    fun enterTime(hours: String, minutes: String, seconds: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextHours).setText(hours)
        dialog.findViewById<EditText>(R.id.editTextMinutes).setText(minutes)
        dialog.findViewById<EditText>(R.id.editTextSeconds).setText(seconds)
        val half = dialog.findViewById<TextView>(R.id.tvTimeFormat) // 12-hour: the label starts at the present's half of the day
        if (half.visibility == View.VISIBLE && half.text.toString() == "PM") half.performClick() // the times entered are AM
        dialog.findViewById<View>(R.id.ButtonSet).performClick()
    }

    /** The rows of a table built as a column of horizontal rows: each child's texts. */
    fun rows(table: ViewGroup): List<List<String>> = (0 until table.childCount).map { texts(table.getChildAt(it)) }

    /** Each adapter row of [list], bound as the list binds it, as all its texts. */
    fun adapterRows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { allTexts(bound(list, it)) }

    private val SOUTH_BOXES = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "elven", "twele")

    /** A south-style chart (signs in fixed boxes, Aries first): sign number to the texts in its box. */
    fun southChart(root: View): Map<Int, List<String>> = SOUTH_BOXES.mapIndexed { i, box ->
        val id = root.resources.getIdentifier("s_${box}_txt_hol", "id", root.context.packageName)
        (i + 1) to texts(root.findViewById(id))
    }.toMap()

    private val NORTH_BOXES = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelen")

    /** A north-style chart (box 1 is the lagna): sign number shown in each box to the texts in it. */
    fun northChart(root: View): Map<Int, List<String>> = NORTH_BOXES.mapIndexed { i, box ->
        val res = root.resources
        val sign = root.findViewById<TextView>(res.getIdentifier("sig_${i + 1}", "id", root.context.packageName))
        sign.text.toString().toInt() to texts(root.findViewById(res.getIdentifier("${box}_txt_hol", "id", root.context.packageName)))
    }.toMap()
}
