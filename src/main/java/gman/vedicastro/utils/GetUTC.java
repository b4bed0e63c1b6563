/*
 * Looks up the time zone for a latitude, longitude and instant by posting them to a remote
 * endpoint on a background thread while a progress HUD is shown. onPreExecute shows the HUD and
 * doInBackground stores the raw reply in Response. onPostExecute, or onCancelled after
 * cancellation, dismisses the HUD; onPostExecute then parses the reply. A reply with status "OK"
 * yields raw and DST offsets and a zone ID, which may be written to the location preferences and
 * are then passed to whichever handler the constructor stored. Failures are logged and produce no
 * callback.
 */
package gman.vedicastro.utils;

import android.app.Activity;
import android.os.AsyncTask;

import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class GetUTC extends AsyncTask<Void, Void, Boolean> {
    private Date forDateTime;
    private WeakReference<Activity> activity;
    private String Latitude;
    private String Longitude;
    private String PlaceName;
    private CompletionHandler completionHandler;
    private TimeZoneCompletionHandler timeZoneCompletionHandler;
    /**
     * When true, a successful lookup also overwrites the stored location preferences; only the
     * third constructor sets it.
     */
    private boolean SAVE = false;
    /**
     * Written by doInBackground and read afterwards by onPostExecute, which AsyncTask runs only
     * after the background step has returned.
     */
    private String Response = "";

    public GetUTC(Activity activity, Date forDateTime, String latitude, String longitude, String placeName, CompletionHandler completionHandler) {
        this.activity = new WeakReference<>(activity);
        this.forDateTime = forDateTime;
        Latitude = latitude;
        Longitude = longitude;
        PlaceName = placeName;
        this.completionHandler = completionHandler;
    }

    public GetUTC(Activity activity, Date forDateTime, String latitude, String longitude, String placeName, TimeZoneCompletionHandler timeZoneCompletionHandler) {
        this.activity = new WeakReference<>(activity);
        this.forDateTime = forDateTime;
        Latitude = latitude;
        Longitude = longitude;
        PlaceName = placeName;
        this.timeZoneCompletionHandler = timeZoneCompletionHandler;
    }

    public GetUTC(boolean save, Activity activity, Date forDateTime, String latitude, String longitude, String placeName, CompletionHandler completionHandler) {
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
            // The activity is held weakly so the task does not keep it alive; if it has been
            // collected, no HUD is shown, and an error while showing one is logged rather than
            // thrown.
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

    protected Boolean doInBackground(Void... params) {
        try {

            // The endpoint receives whole seconds: 1700000000123 ms becomes "1700000000", and the
            // milliseconds are dropped.
            String timeStamp = String.valueOf(forDateTime.getTime() / 1000L);


            PostHelper postHelper = new PostHelper();
            HashMap<String, String> data = new HashMap<>();
            data.put("Latitude", Latitude);
            data.put("Longitude", Longitude);
            data.put("TimeStamp", timeStamp);
            data.put("Platform", "Android");
            data.put("UserToken", NativeUtils.getUserToken());
            Response = postHelper.performPostCall("https://api.example/v5/public/me/getexternaltimezone", data, activity.get());

            // A cancelled task or a null reply reports failure, as does any exception above; an
            // empty reply still counts as success here and is skipped in onPostExecute.
            return !isCancelled() && Response != null;
        } catch (Exception e) {
            L.error(e);
            return false;
        }
    }


    @Override
    protected void onCancelled(Boolean result) {
        try {
            // AsyncTask calls this instead of onPostExecute after cancellation, so the HUD has to
            // be dismissed here as well.
            ProgressHUD.dismissHUD();
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        try {
            ProgressHUD.dismissHUD();
            if (success) {
                try {
                    if (Response != null && !Response.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(Response);

                        // Any status other than "OK" ends here without a callback; a missing key
                        // throws JSONException, which the inner catch logs.
                        if (jsonObject.getString("status").equals("OK")) {
                            int offset = jsonObject.getInt("rawOffset");
                            int dsOffset = jsonObject.getInt("dstOffset");
                            // The combined offset is the sum of both fields: rawOffset -18000 with
                            // dstOffset 3600 gives "-14400".
                            String offsetValue = String.valueOf(jsonObject.getInt("dstOffset") + jsonObject.getInt("rawOffset"));
                            String _timeZoneID = jsonObject.get("timeZoneId").toString();

                            if (SAVE) {
                                // Besides the new place, the stored update timestamp is reset to 0
                                // and the enabled flag is cleared.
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

                            // Each constructor sets only one of the two handlers, so at most one
                            // of these calls runs for a given task.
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


    public interface CompletionHandler {
        void Success(String Latitude, String Longitude, String PlaceName, String Offset, String _timeZoneID);
    }

    public interface TimeZoneCompletionHandler {
        /**
         * offsetValue receives the raw offset alone and dsOffset the DST offset, unlike
         * CompletionHandler, whose Offset is their sum.
         */
        void onSuccess(String Latitude, String Longitude, String PlaceName, String offsetValue, String dsOffset, String _timeZoneID);
    }
}
