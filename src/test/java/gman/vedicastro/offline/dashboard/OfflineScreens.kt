/*
 * Sets up the Robolectric app as offline mode expects it, then opens screens with string extras.
 * offlineDevice switches OfflineHub offline, records a purchase, saves Chennai as the location and
 * stores one master profile in the prefs and again in a profile list parsed from JSON. Tests call
 * it in setUp before open, so launched screens read these values.
 */
package gman.vedicastro.offline.dashboard

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.getPrefs
import org.robolectric.RuntimeEnvironment

/** The device as offline mode finds it: no network, all-access yearly bought, Chennai, a master profile. */
object OfflineScreens {
    const val LAT = "13.0827"
    const val LON = "80.2707"
    /**
     * Seconds east of UTC: 19800 / 3600 = 5.5 hours, matching IST.
     */
    const val OFFSET = "19800"
    const val PLACE = "Chennai"
    /**
     * Written as "yyyy-MM-dd HH:mm:ss" and reused in the JSON below, so both stored copies agree.
     */
    const val DOB = "1990-05-15 10:30:00"

    fun offlineDevice() {
        OfflineHub.offline()
        OfflineHub.buy(Pricing.AllAccessYearly)
        locationPref.apply { latitude = LAT; longitude = LON; locationOffset = OFFSET; locationName = PLACE }
        getPrefs().apply {
            masterProfileId = "1"; masterProfileName = "Ravi"; masterProfileDOB = DOB
            masterProfileLatitude = LAT; masterProfileLongitude = LON; masterProfileLocationOffset = OFFSET
            timeFormat = "24_HOUR"; selectedTimeFormat = "HH:mm:ss"
            // The list's only profile repeats masterProfileId "1", masterProfileName "Ravi" and
            // the location constants through string templates.
            profileListModel = Gson().fromJson("""{"Items":[{"ProfileId":"1","ProfileName":"Ravi","DateOfBirth":"$DOB",
                "Latitude":"$LAT","Longitude":"$LON","LocationOffset":"$OFFSET","Place":"$PLACE","MasterFlag":"Y"}]}""", ProfileListModel::class.java)
        }
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val i = Intent(RuntimeEnvironment.getApplication(), cls)
        // Every extra is put as a String.
        for ((k, v) in extras) i.putExtra(k, v)
        return OfflineHub.launch(cls, i)
    }
}
