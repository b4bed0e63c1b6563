package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineHub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile modules' screens online, as ProfileDetail_v4's module switch (or a home tile) opens
 * them, for a profile saved at the stand-in: Asha, New Delhi (28.6139 N, 77.2090 E, +05:30),
 * 1 January 2000, 12:00 (06:30 UT). Lahiri positions from
 * `swetest -b1.1.2000 -ut6:30 -sid1 -fPl -head -p0123456789t -house77.2090,28.6139,P`: Asc 343.1891
 * (Pisces), Sun 256.2821, Moon 196.7117, Mars 303.9323, Mercury 247.6796, Jupiter 1.3906,
 * Venus 217.4355, Saturn 16.5470, true node 100.1119.
 */
object AnalysisScreens {
    const val DOB = "2000-01-01 12:00:00"

    /** A signed-in user at home with the test birth saved; returns its ProfileId. */
    fun profile(name: String = "Asha", dob: String = DOB): String {
        Online.signedInAtHome()
        return Online.addProfile(name, dob, "28.6139", "77.2090", "19800", "New Delhi")
    }

    /** The intent the hub's module case builds: the profile, its name, not the master profile, and [extras]. */
    fun module(cls: Class<out Activity>, id: String, vararg extras: Pair<String, String>): Intent =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("ProfileId", id).putExtra("ProfileName", "Asha")
            .putExtra("MasterFlag", "N").apply { extras.forEach { (k, v) -> putExtra(k, v) } }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Waits until the screen shows every one of [expected]; returns what it shows. */
    fun shows(screen: Activity, vararg expected: String, seconds: Int = 60): List<String> {
        try {
            Online.waitFor(seconds) { texts(screen.window.decorView).containsAll(expected.toList()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("${expected.toList()} not in ${texts(screen.window.decorView)}")
        }
        return texts(screen.window.decorView)
    }

    /** The texts shown in [view]: visible, not blank. */
    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Each row of [list], bound as the list binds it, as its texts. */
    fun adapterRows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView.let { texts(it) }
        }
    }

    /** Picks [name] in the profile picker (ProfileSelectDialog) a tap opened, once its list has come, as the user does. */
    fun pickProfile(name: String) {
        val list = OfflineHub.popupView().findViewById<ListView>(R.id.lstview)
        fun row() = (0 until (list.adapter?.count ?: 0)).firstOrNull { (list.adapter.getItem(it) as ProfileListModel.Item).profileName == name }
        Online.waitFor { row() != null }
        list.performItemClick(null, row()!!, 0)
    }

    /** The screen [from] started last, or null. */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
