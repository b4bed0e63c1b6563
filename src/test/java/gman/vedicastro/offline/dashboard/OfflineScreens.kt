package gman.vedicastro.offline.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.getPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device as offline mode finds it: no network, all-access yearly bought, Chennai, a master profile. */
object OfflineScreens {
    const val LAT = "13.0827"
    const val LON = "80.2707"
    const val OFFSET = "19800"
    const val PLACE = "Chennai"
    const val DOB = "1990-05-15 10:30:00"

    fun offlineDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        Pricing.setAll(listOf(Pricing.AllAccessYearly))
        getPrefs().isAppInOfflineMode = true
        locationPref.apply { latitude = LAT; longitude = LON; locationOffset = OFFSET; locationName = PLACE }
        getPrefs().apply {
            masterProfileId = "1"; masterProfileName = "Ravi"; masterProfileDOB = DOB
            masterProfileLatitude = LAT; masterProfileLongitude = LON; masterProfileLocationOffset = OFFSET
            timeFormat = "24_HOUR"; selectedTimeFormat = "HH:mm:ss"
            profileListModel = Gson().fromJson("""{"Items":[{"ProfileId":"1","ProfileName":"Ravi","DateOfBirth":"$DOB",
                "Latitude":"$LAT","Longitude":"$LON","LocationOffset":"$OFFSET","Place":"$PLACE","MasterFlag":"Y"}]}""", ProfileListModel::class.java)
        }
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val i = Intent(RuntimeEnvironment.getApplication(), cls)
        for ((k, v) in extras) when (v) { is String -> i.putExtra(k, v); is Boolean -> i.putExtra(k, v); is Int -> i.putExtra(k, v) }
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** Lets background tasks finish and their results land on the main thread. */
    fun settle(until: () -> Boolean, seconds: Int = 20) {
        val end = System.currentTimeMillis() + seconds * 1000L
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun texts(a: Activity) = texts(a.window.decorView)
}
