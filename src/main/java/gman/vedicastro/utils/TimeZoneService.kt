/*
 * Runs as a started service that, on each start, reads the last-known fixes from the GPS and
 * network providers and keeps the more accurate one. It stores that fix's coordinates, place name,
 * device offset and the current default time zone id in locationPref, then asks NativeUtils to
 * refresh local notifications. After that it stops itself. A companion flag is set in
 * onStartCommand and cleared in onDestroy, so callers can tell whether an instance is running.
 */
package gman.vedicastro.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

import gman.vedicastro.R
import gman.vedicastro.logging.L

import java.util.Calendar
import java.util.TimeZone

import kotlin.jvm.JvmStatic

/**
 * TimeZone check service
 */

class TimeZoneService : Service() {

    // Flag for GPS status
    var isGPSEnabled: Boolean = false

    // Flag for network status
    var isNetworkEnabled: Boolean = false

    var canGetLocation: Boolean = false

    var latitude: Double = 0.0

    var longitude: Double = 0.0

    companion object {
        private var isServiceRunning = false
        @JvmStatic
        fun isServiceRunning() = isServiceRunning
    }

    /**
     * Assigned in both version branches of showNotification before build() is called there.
     */
    private lateinit var mBuilder: NotificationCompat.Builder

    // Declaring a Location Manager
    protected var locationManager: LocationManager? = null

    // Location
    var location: Location? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        L.m("Notification", "service - getting started")
        // Setting the flag before the lookup means the self-stop check in getLocation_2 sees it as
        // true.
        isServiceRunning = true
        val timeZone = TimeZone.getDefault()

        getLocation_2()
        // START_STICKY asks the system to recreate the service if it is killed, and in that case
        // onStartCommand can receive a null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            L.m("Notification", "service is destroyed now")
            // Clearing the flag here lets isServiceRunning report false once the stop issued from
            // getLocation_2 takes effect.
            isServiceRunning = false
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun getLocation_2() {
        try {

            val c = Calendar.getInstance()

            // On every run, before any location is read, the stored notification timestamp is
            // reset to 0 and the cached notification model is cleared.
            val lastUpdateTimeStamp = 0L
            getPrefs().localNotificationLastUpdateTimeStamp = lastUpdateTimeStamp
            getPrefs().localNotificationModel = null

            locationManager = applicationContext!!.getSystemService(LOCATION_SERVICE) as LocationManager?

            var isLocationEanabled =
                if (locationManager != null) LocationManagerCompat.isLocationEnabled(locationManager!!) else false

            // Getting GPS status
            isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // Getting network status
            isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            var newTimezoneId = TimeZone.getDefault().id

            // Despite its name, this holds the GPS provider's last fix, and only when GPS is
            // enabled.
            var networkLocation: Location? =
                if (isGPSEnabled) locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null

            // Despite its name, this holds the network provider's last fix, and only when the
            // network provider is enabled.
            var gpsLocation: Location? =
                if (isNetworkEnabled) locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) else null

            var location: Location? = null
            // Location.accuracy is a radius in metres, so the smaller value wins; with the GPS fix
            // at 5 m and the network fix at 30 m, 5 > 30 is false and the GPS fix is kept, and a
            // tie also keeps the GPS fix.
            if (networkLocation != null && gpsLocation != null) {
                if (networkLocation!!.accuracy > gpsLocation!!.accuracy) {
                    location = gpsLocation
                } else {
                    location = networkLocation
                }
            } else if (networkLocation != null) {
                location = networkLocation
            } else if (gpsLocation != null) {
                location = gpsLocation
            }

            // When neither provider has a fix, location is null and !! throws; the outer catch
            // swallows that, so nothing is stored and the service does not stop itself.
            val latitude = location!!.latitude
            val longitude = location!!.longitude
            val city = NativeUtils.getLocationName(applicationContext, latitude.toString(), longitude.toString())

            val locationOffset = NativeUtils.getDeviceOffset()

            // The update stamp is in epoch milliseconds, taken after the place name and offset
            // have been looked up.
            locationPref.updateTimeStamp = System.currentTimeMillis()

            locationPref.isEnabled = true

            locationPref.latitude = latitude.toString()

            locationPref.longitude = longitude.toString()

            locationPref.locationOffset = locationOffset

            locationPref.locationName = city

            locationPref.timeZone = TimeZone.getDefault().id


            println("Changes Location Latitude ===> $latitude")
            println("Changes Location Longitude ===> $longitude")
            println("Changes Location LocationOffset ===> $locationOffset")

            //Update Local Notification Dips
            NativeUtils.setLocalNotifications()

            // Each run appends ", " plus the current milliseconds to the stored string, so "a"
            // becomes "a, 12345" and the value grows with every call.
            val tempTime = getPrefs().calledTime + ", " + c.timeInMillis
            getPrefs().calledTime = tempTime

            try {
                L.m("Timezone","service stop triggered")
                // The service stops itself only while the flag is set, and onDestroy then resets
                // the flag.
                if (isServiceRunning) {
                    L.m("Timezone","service stopped")
                    stopService(Intent(this, TimeZoneService::class.java))
                    L.m("Timezone","service stopped")
                }
            } catch (e: Exception) {
                L.error(e)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNotification(context: Context, newTimezoneId: String?) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so the channel is created and passed to
        // the builder only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val name: CharSequence = "Cosmic Insights Push Notification"
            val channelId = "gman.vedicastro.fcm"
            val mChannel = NotificationChannel(channelId, name, importance)
            mNotificationManager.createNotificationChannel(mChannel)

            mBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.cosmic_insights_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle("TimeZone")
                .setContentText(newTimezoneId)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        } else {
            mBuilder = NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.cosmic_insights_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle("TimeZone")
                .setContentText(newTimezoneId)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        }
        // A fixed id of 1 makes each new notification replace the one shown before.
        mNotificationManager.notify(1, mBuilder.build())
    }
}
