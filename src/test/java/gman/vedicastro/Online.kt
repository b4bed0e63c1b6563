package gman.vedicastro

import android.content.Context
import appserver.AppServer
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Online tests' shared steps against the server stand-in, each as the app's own screens do it:
 * sign-up (SignUpActivity), the primary location and onboarding (SetPrimaryLocationHelper), a birth
 * profile (CreateProfileNew); and waiting for replies, which arrive on other threads.
 */
object Online {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until [done] holds; fails after [seconds]. */
    fun waitFor(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * A purchase, as the app learns of it: the stand-in lists the products as unlocked for the current
     * account (a test's own call: nothing the app sends unlocks anything), and Pricing holds them as
     * GetPurchasedItems records that list.
     */
    fun buy(vararg ids: String) {
        AppServer.current!!.store.unlocked(NativeUtils.getUserToken()).addAll(ids)
        Pricing.setAll(ids.toList())
    }

    /** A new account at the stand-in, its token kept as SignUpActivity keeps it; returns the token. */
    fun signUp(email: String = "user@test.example", password: String = "secret1"): String {
        val reply = JSONObject(PostHelper().performPostCall("https://api.signup-backend.example/v5/public/app/userregister",
            hashMapOf("Email" to email, "Password" to password), app))
        val token = reply.getJSONObject("Details").getString("UserToken")
        NativeUtils.setUserToken(token)
        prefs.emailId = email
        return token
    }

    /** A signed-up user past the help, walkthrough, onboarding and primary-location screens (Bengaluru). */
    fun signedInAtHome(): String {
        val token = signUp()
        app.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit()
            .putBoolean("FLAG_HELPER_SCREENS_V4_0", true).putBoolean("IS_NEW_WALK_SCREENS_DISPLAYED_1", true).apply()
        locationPref.latitude = "12.9716"; locationPref.longitude = "77.5946"; locationPref.locationOffset = "19800"
        locationPref.locationName = "Bengaluru"
        prefs.startupFlowCompleted = true
        return token
    }

    /** A birth profile sent as CreateProfileNew sends it; returns its ProfileId. */
    fun addProfile(name: String = "Asha", dateOfBirth: String = "1990-05-14 06:30:00", latitude: String = "12.9716",
                   longitude: String = "77.5946", locationOffset: String = "19800", place: String = "Bengaluru"): String {
        val reply = JSONObject(PostHelper().performPostCall("https://api.example/v5/public/app/insertprofile", hashMapOf(
            "ProfileName" to name, "DateOfBirth" to dateOfBirth, "Gender" to "F", "Latitude" to latitude, "Longitude" to longitude,
            "LocationOffset" to locationOffset, "RawOffset" to locationOffset, "DstOffset" to "0", "Place" to place,
            "LocationPreference" to "BIRTH"), app))
        return reply.getJSONObject("Details").getJSONObject("Data").getString("ProfileId")
    }
}
