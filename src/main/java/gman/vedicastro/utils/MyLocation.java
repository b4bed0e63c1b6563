/*
 * Obtains one device location by listening to whichever of the GPS and network providers are
 * enabled, falling back to the last known fix after 20 seconds. getLocation registers both
 * listeners and schedules GetLastLocation on a Timer. The first listener callback cancels that
 * task, delivers the fix and unregisters both listeners. If the timer task runs first, it
 * unregisters them and delivers the newer last-known location, or null. The result of
 * timerTask.cancel() is what keeps a listener from delivering once the other listener or the
 * fallback has claimed the result.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import gman.vedicastro.logging.L;

import java.util.Timer;
import java.util.TimerTask;


public class MyLocation {
    private Timer timer1;
    private TimerTask timerTask;
    private LocationManager lm;
    private LocationResult locationResult;
    private boolean gps_enabled = false;
    private boolean network_enabled = false;

    private LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(Location location) {
            // cancel() returns false once the task has run or was already cancelled, so a second
            // fix, or one arriving after the fallback began, is dropped here.
            if (timerTask != null && !timerTask.cancel())
                return;
            timer1.cancel();
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerGps);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    private LocationListener locationListenerGps = new LocationListener() {
        public void onLocationChanged(Location location) {
            if (timerTask != null && !timerTask.cancel())
                return;
            timer1.cancel();
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerNetwork);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public boolean getLocation(Context context, LocationResult result) {
        try {
            locationResult = result;
            // The manager is cached, so the context is used only on the first call.
            if (lm == null)
                lm = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);

            try {
                // If the check throws, the flag keeps its previous value, which is false on first
                // use.
                gps_enabled = lm
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                L.error(e);
            }

            try {
                network_enabled = lm
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                L.error(e);
            }

            // Returns false with nothing registered when neither provider is on; in every other
            // case the method returns true, even when a later step throws and is only logged.
            if (!gps_enabled && !network_enabled)
                return false;

            try {


                // A cancelled Timer cannot schedule again, so the old one is stopped here and a
                // new one is created below, which keeps an earlier fallback from firing into this
                // request.
                if (timer1 != null)
                    timer1.cancel();

                // A minimum time and distance of 0 ask for every update; the first update ends the
                // whole request.
                if (gps_enabled)
                    lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);

                if (network_enabled)
                    lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);

                // fall back to the last known location if no update arrives in time
                timer1 = new Timer();
                timerTask = new GetLastLocation();
                // After 20000 ms without a fix, GetLastLocation takes over.
                timer1.schedule(timerTask, 20000);

            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public void cancelTimer() {

        if (timer1 != null)
            timer1.cancel();

        // The listeners are initialised with the fields, so these checks only guard lm, which
        // stays null until getLocation has run.
        if (lm != null && locationListenerGps != null)
            lm.removeUpdates(locationListenerGps);

        if (lm != null && locationListenerNetwork != null)
            lm.removeUpdates(locationListenerNetwork);


    }

    class GetLastLocation extends TimerTask {
        @Override
        public void run() {

            // Runs on the Timer's own thread, so gotLocation may be called off the main thread
            // from here.
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerNetwork);

            Location net_loc = null, gps_loc = null;
            if (gps_enabled)
                gps_loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (network_enabled)
                net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);


            if (gps_loc != null && net_loc != null) {
                // The newer fix wins, and equal times pick the network one: GPS time 5000 and
                // network time 8000 deliver the network fix.
                if (gps_loc.getTime() > net_loc.getTime())
                    locationResult.gotLocation(gps_loc);
                else
                    locationResult.gotLocation(net_loc);
                return;
            }

            if (gps_loc != null) {
                locationResult.gotLocation(gps_loc);
                return;
            }
            if (net_loc != null) {
                locationResult.gotLocation(net_loc);
                return;
            }
            // Reached when neither enabled provider has a last known location; callers must handle
            // null.
            locationResult.gotLocation(null);

        }
    }


    public static abstract class LocationResult {
        public abstract void gotLocation(Location location);
    }
}
