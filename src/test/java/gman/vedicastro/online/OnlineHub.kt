package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The online tests' way to a profile, from the start: a signed-in user at home (DashBoard), the Charts
 * tab, a profile's row, its hub (ProfileDetail_v4) and a module. The profile is OfflineHub's test birth
 * (New Delhi, 1 January 2000, 12:00 at +05:30; swetest positions there), sent as CreateProfileNew sends it.
 */
object OnlineHub {
    /** Signed in in Bengaluru (its time zone) with the account's 12-hour clock, subscribed (and holding [products]), with the test birth's profile; its id. */
    fun start(vararg products: String): String {
        OfflineHub.useZone("Asia/Kolkata")
        Online.signedInAtHome()
        // the account's 12-hour clock, saved as HomeFragment's time-format dialog saves it; the dashboard reply brings it back
        PostHelper().performPostCall("https://api.astroservice.example/v5/public/app/setsettings", hashMapOf("TimeFormat" to "12_HOUR"), RuntimeEnvironment.getApplication())
        prefs.timeFormat = "12_HOUR"; prefs.selectedTimeFormat = "hh:mm:ss a"
        prefs.isAppInOfflineMode = false // connected, as Splash finds it
        Online.buy(Pricing.Monthly, *products)
        return Online.addProfile(dateOfBirth = OfflineHub.DOB, latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** DashBoard with the Charts tab open and its profile list showing [name]. */
    fun chartsTab(name: String = "Asha"): DashBoard {
        val dash = Robolectric.buildActivity(DashBoard::class.java).setup().get()
        dash.findViewById<View>(R.id.layoutCharts).performClick()
        Online.waitFor { name in OfflineHub.texts(dash) }
        return dash
    }

    /** The Charts tab's profile rows, as bound. */
    fun rows(dash: Activity): List<View> {
        val list = dash.findViewById<RecyclerView>(R.id.recylerViewProfiles)
        return (0 until list.adapter!!.itemCount).map { OfflineHub.bound(list, it) }
    }

    /** Taps the row of [name] in the Charts tab and opens the hub it starts, once the hub shows the profile's moon sign. */
    fun hub(dash: DashBoard = chartsTab(), name: String = "Asha"): ProfileDetail_v4 {
        rows(dash).first { OfflineHub.text(it, R.id.tv_title) == name }.performClick()
        val hub = open(shadowOf(dash).nextStartedActivity) as ProfileDetail_v4
        Online.waitFor { OfflineHub.texts(hub).any { it.startsWith("Moon Sign") } }
        return hub
    }

    /** The hub's module rows by title. */
    fun modules(hub: Activity): Map<String, View> {
        val rows = hub.findViewById<ViewGroup>(R.id.add_single_holder)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.associateBy { OfflineHub.text(it, R.id.title) }
    }

    /** Taps [view] on [from] and opens the screen it starts. */
    fun tap(from: Activity, view: View): Activity {
        view.performClick()
        return open(shadowOf(from).nextStartedActivity)
    }

    fun tap(from: Activity, id: Int): Activity = tap(from, from.findViewById<View>(id))

    /** Opens the hub's module [title]. */
    fun module(hub: Activity, title: String): Activity = tap(hub, modules(hub).getValue(title))

    /** Waits until [screen] shows a text for which [shown] holds; returns the screen's texts. */
    fun shown(screen: Activity, seconds: Int = 15, shown: (String) -> Boolean): List<String> {
        Online.waitFor(seconds) { OfflineHub.texts(screen).any(shown) }
        return OfflineHub.texts(screen)
    }
}
