package gman.vedicastro.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's primary (current) location, in its own private preferences file. Strings default to
 * "", so an unset location has empty latitude, longitude and offset; time stamps default to 0.
 */
class LocationPref(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("CosmicInsightsLocationPrefs", Context.MODE_PRIVATE)

    var latitude: String
        get() = prefs.getString("Latitude", "") ?: ""
        set(value) = prefs.edit().putString("Latitude", value).apply()

    var longitude: String
        get() = prefs.getString("Longitude", "") ?: ""
        set(value) = prefs.edit().putString("Longitude", value).apply()

    var locationOffset: String
        get() = prefs.getString("LocationOffset", "") ?: ""
        set(value) = prefs.edit().putString("LocationOffset", value).apply()

    var locationName: String
        get() = prefs.getString("LocationName", "") ?: ""
        set(value) = prefs.edit().putString("LocationName", value).apply()

    var timeZone: String
        get() = prefs.getString("TimeZone", "") ?: ""
        set(value) = prefs.edit().putString("TimeZone", value).apply()

    var country: String
        get() = prefs.getString("Country", "") ?: ""
        set(value) = prefs.edit().putString("Country", value).apply()

    /** Whether the stored location follows the device (set when it was taken from a location fix). */
    var isEnabled: Boolean
        get() = prefs.getBoolean("isEnabled", false)
        set(value) = prefs.edit().putBoolean("isEnabled", value).apply()

    /** When the location was last stored, in milliseconds. */
    var updateTimeStamp: Long
        get() = prefs.getLong("UpdateTimeStamp", 0L)
        set(value) = prefs.edit().putLong("UpdateTimeStamp", value).apply()

    /** When the location offset was last refreshed, in milliseconds. */
    var locationOffsetUpdateTimeStamp: Long
        get() = prefs.getLong("LocationOffsetUpdateTimeStamp", 0L)
        set(value) = prefs.edit().putLong("LocationOffsetUpdateTimeStamp", value).apply()

    var notificationFetchTimeStamp: Long
        get() = prefs.getLong("NotificationFetchTimeStamp", 0L)
        set(value) = prefs.edit().putLong("NotificationFetchTimeStamp", value).apply()
}
