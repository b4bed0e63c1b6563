/*
 * Performs the same time-zone lookup as GetUTC, but also sends the device offset and the instant
 * formatted as date-time text. onPreExecute shows the HUD and doInBackground stores the reply in
 * Response. onPostExecute dismisses the HUD and parses the reply, while onCancelled only dismisses
 * it. On status "OK", the summed offset and the zone ID can be saved to the location preferences
 * and are handed to the GetUTC callback stored by the chosen constructor. Errors are logged and
 * give no callback.
 */
package gman.vedicastro.utils;

import android.app.Activity;
import android.os.AsyncTask;

import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class GetUTCNew extends AsyncTask<Void, Void, Boolean> {
    /**
     * These fields are typed with GetUTC's interfaces, not the nested ones declared below, so
     * every constructor takes GetUTC handlers.
     */
    private GetUTC.CompletionHandler completionHandler;
    private GetUTC.TimeZoneCompletionHandler timeZoneCompletionHandler;
    private Date forDateTime;
    private WeakReference<Activity> activity;
    private String Latitude;
    private String Longitude;
    private String PlaceName;
    /**
     * Set only by the third constructor; when true, a successful lookup rewrites the location
     * preferences.
     */
    private boolean SAVE = false;
    private String Response = "";

    public GetUTCNew(Activity activity, Date forDateTime, String latitude, String longitude, String placeName, GetUTC.CompletionHandler completionHandler) {
        this.activity = new WeakReference<>(activity);
        this.forDateTime = forDateTime;
        Latitude = latitude;
        Longitude = longitude;
        PlaceName = placeName;
        this.completionHandler = completionHandler;
    }

    public GetUTCNew(Activity activity, Date forDateTime, String latitude, String longitude, String placeName, GetUTC.TimeZoneCompletionHandler timeZoneCompletionHandler) {
        this.activity = new WeakReference<>(activity);
        this.forDateTime = forDateTime;
        Latitude = latitude;
        Longitude = longitude;
        PlaceName = placeName;
        this.timeZoneCompletionHandler = timeZoneCompletionHandler;
    }

    public GetUTCNew(boolean save, Activity activity, Date forDateTime, String latitude, String longitude, String placeName, GetUTC.CompletionHandler completionHandler) {
        SAVE = save;
        this.activity = new WeakReference<>(activity);
        this.forDateTime = forDateTime;
        Latitude = latitude;
        Longitude = longitude;
        PlaceName = placeName;
        this.completionHandler = completionHandler;
    }

    @Override
    protected void onPreExecute() {
        try {
            // The activity is held weakly; if it has been collected, no HUD is shown, and errors
            // while showing one are only logged.
            if (activity.get() != null) {
                activity.get().runOnUiThread(() -> {
                    try {
                        ProgressHUD.show(activity.get());
                    } catch (Exception e) {
                        L.error(e);
                    }
                });
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The pattern carries no zone or offset, so the zone applied by
            // NativeUtils.dateFormatter decides the wall-clock text sent as DateTime, with
            // DeviceOffset sent beside it.
            SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
            String DateOfBirthText = simpleDateFormat.format(forDateTime.getTime());
            // Milliseconds are truncated to whole seconds: 1700000000999 ms becomes "1700000000".
            String timeStamp = String.valueOf(forDateTime.getTime() / 1000L);


            PostHelper postHelper = new PostHelper();
            HashMap<String, String> data = new HashMap<>();
            data.put("Latitude", Latitude);
            data.put("Longitude", Longitude);
            data.put("TimeStamp", timeStamp);
            data.put("Platform", "Android");
            data.put("UserToken", NativeUtils.getUserToken());
            data.put("DeviceOffset", NativeUtils.getDeviceOffset());
            data.put("DateTime", DateOfBirthText);

            // The reply is returned synchronously on this background thread; the activity is
            // passed as it stands, which may be null if it has been collected.
            Response = postHelper.performPostCall("https://api.example/v5/public/me/getexternaltimezone", data, activity.get());

            // A cancelled task or null response means failure; the HUD is then only
            // dismissed.
            return !isCancelled() && Response != null;
        } catch (Exception e) {
            L.error(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        try {
            // Dismissed before parsing so that the HUD closes even when the reply turns out
            // unusable.
            ProgressHUD.dismissHUD();
            if (success) {
                try {

                    if (Response != null && !Response.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(Response);

                        // A status other than "OK" gives no callback, and a missing key throws
                        // JSONException, which the inner catch logs.
                        if (jsonObject.getString("status").equals("OK")) {
                            int offset = jsonObject.getInt("rawOffset");
                            int dsOffset = jsonObject.getInt("dstOffset");
                            // The stored and reported offset is the sum: rawOffset 19800 with
                            // dstOffset 0 gives "19800".
                            String offsetValue = String.valueOf(jsonObject.getInt("dstOffset") + jsonObject.getInt("rawOffset"));
                            String _timeZoneID = jsonObject.get("timeZoneId").toString();

                            // Resets the update timestamp to 0 and clears the enabled flag while
                            // storing the looked-up place, offset and zone.
                            if (SAVE) {
                                UtilsKt.getLocationPref().setUpdateTimeStamp(0);
                                UtilsKt.getLocationPref().setEnabled(false);
                                UtilsKt.getLocationPref().setLatitude(Latitude);
                                UtilsKt.getLocationPref().setLongitude(Longitude);
                                UtilsKt.getLocationPref().setLocationOffset(offsetValue);
                                UtilsKt.getLocationPref().setLocationName(PlaceName);
                                UtilsKt.getLocationPref().setTimeZone(_timeZoneID);
                            }


                            if (completionHandler != null)
                                completionHandler.Success(Latitude, Longitude, PlaceName, offsetValue, _timeZoneID);

                            // Each constructor fills only one handler field, so at most one of
                            // these two calls runs.
                            if (timeZoneCompletionHandler != null)
                                timeZoneCompletionHandler.onSuccess(Latitude, Longitude, PlaceName, "" + offset, "" + dsOffset, _timeZoneID);
                        }
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    protected void onCancelled(Boolean result) {
        try {
            // Cancellation bypasses onPostExecute, so this is the only place the HUD closes in
            // that case.
            ProgressHUD.dismissHUD();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Same signatures as GetUTC's interfaces, but the constructors above accept only GetUTC's
     * versions.
     */
    public interface CompletionHandler {
        void Success(String Latitude, String Longitude, String PlaceName, String Offset, String _timeZoneID);
    }

    public interface TimeZoneCompletionHandler {
        void onSuccess(String Latitude, String Longitude, String PlaceName, String offsetValue, String dsOffset, String _timeZoneID);
    }
}
