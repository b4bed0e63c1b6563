/*
 * Shows Tarabala and Chandrabala readings for a profile, place and date, fetched as JSON from a
 * web service. onCreate gathers profile, coordinates, offset and date from the intent, falling
 * back to the master profile and the stored Z location values. A launch from a push or a VIEW link
 * first checks Pricing.getTarabalaAndChandrabala() and, without it, opens the in-app purchase
 * screen and finishes. LoadData posts the request in the background and fills six text views when
 * the reply succeeds.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

public class TarabalaChandraBala extends BaseActivity {
    /**
     * date holds the display form dd MMM yyyy until LoadData rewrites it as yyyy-MM-dd for the
     * request.
     */
    String lat, lon, locoffset, ProfileId, date;
    /**
     * Set by the IsFromPush extra or by a VIEW launch; it gates the purchase check and changes
     * back navigation.
     */
    private boolean isOpenedFromPush = false;
    Calendar calendar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.chandrabala_tarabala);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tarabala_chandrabala(), "tarabalachandrabala");

        ((AppCompatTextView) findViewById(R.id.tv_tarabala)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tarabala());
        ((AppCompatTextView) findViewById(R.id.tv_your_tarabala)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_your_tarabala());
        ((AppCompatTextView) findViewById(R.id.tv_support_from_mooon)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_support_from_moon());
        ((AppCompatTextView) findViewById(R.id.tv_chandrabala)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chandrabala());

        Intent intent = getIntent();
        // The extra is read first; a VIEW action with data then forces true whatever the extra
        // said.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        ProfileId = getIntent().getStringExtra("ProfileId");
        // The empty branch keeps a non-empty id; a null or empty one becomes the master profile
        // id.
        if (ProfileId != null && ProfileId.length() > 0) {

        } else {

            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        locoffset = getIntent().getStringExtra("locationOffset");
        // Lat, lon and offset are replaced together only when lat is missing; with lat present,
        // lon and offset are taken from the intent as they are.
        if (lat == null || lat.length() == 0) {
            lat = getZLatitude();
            lon = getZLongitude();
            locoffset = getZLocationOffset();
        }
        calendar = Calendar.getInstance();
        // A yyyy-MM-dd value from the intent moves the calendar and is stored in dd MMM yyyy; a
        // parse failure is only logged.
        if (getIntent().getStringExtra("dateformated") != null) {
            try {
                calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("dateformated")));
                date = NativeUtils.dateFormatter("dd MMM yyyy").format(calendar.getTime());
            } catch (Exception e) {
                L.error(e);
            }
        } else {
            date = NativeUtils.dateFormatter("dd MMM yyyy").format(calendar.getTime());
        }


        // A push or link launch loads only when the feature check passes; an ordinary launch loads
        // without it, and offline nothing is loaded.
        if (isOpenedFromPush) {
            if (Pricing.getTarabalaAndChandrabala()) {
               if (NativeUtils.isDeveiceConnected(this)) {
                    new LoadData().execute();
                }
            } else {
                Intent intentt = new Intent(this, NewInAppPopUp.class);
                intentt.putExtra("ProfileId", ProfileId);
                intentt.putExtra("IsFromPush", true);
                intentt.putExtra("productId", "1093");
                startActivity(intentt);
                // Finishing here keeps this screen off the back stack behind the purchase screen.
                finish();
            }
        }else {
           if (NativeUtils.isDeveiceConnected(this)) {
                new LoadData().execute();
            }
        }


    }

    @Override
    public void onBackPressed() {
        // After a push or link launch, back starts DashBoard as a new task and clears the existing
        // one; otherwise DashBoard opens only when the Goto extra equals Home, ignoring case.
        if (isOpenedFromPush) {
            Intent i = new Intent(this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else {
            if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent i = new Intent(this, DashBoard.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }

        // Runs on every path, so this activity always closes after any DashBoard launch above.
        super.onBackPressed();
    }

    /**
     * dataregResponse carries the raw reply from doInBackground to onPostExecute on the same task
     * instance.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            L.m("res", "Start Loading ");
            ProgressHUD.show(TarabalaChandraBala.this);


        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> payload = new HashMap<>();
                payload.put("ProfileId", ProfileId);
                payload.put("Longitude", lon);
                payload.put("Latitude", lat);
                payload.put("LocationOffset", locoffset);
                // The stored dd MMM yyyy text is parsed and reformatted as yyyy-MM-dd, and the
                // field keeps the new form; an empty date is sent as an empty string.
                if(date.length()>0) {
                    date = NativeUtils.dateFormatter("yyyy-MM-dd").format(NativeUtils.dateFormatter("dd MMM yyyy").parse(date));
                    payload.put("Date", date);
                }else {
                    payload.put("Date","");
                }
                payload.put("UserToken", NativeUtils.getUserToken());

                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/gettarabalachandrabala", payload, TarabalaChandraBala.this);
                L.m("res", "res Alex res " + dataregResponse);

                if (isCancelled()) {
                    return false;
                } else {
                    // Success here means only a non-empty reply; the JSON and its flag are checked
                    // in onPostExecute.
                    return dataregResponse != null && dataregResponse.length() != 0;
                }


            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }
            // Any exception, including a failed date parse, yields false, so onPostExecute only
            // dismisses the progress indicator.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean fetchingResult) {

            try {
                // Dismissed first so the progress indicator closes whether or not the reply is
                // used.
                ProgressHUD.dismissHUD();
                if (fetchingResult) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jReturn = new JSONObject(dataregResponse);

                        // Only an exact, case-sensitive Y fills the views; a missing key throws a
                        // JSONException that the catch below logs, leaving the views after it
                        // unset.
                        if (jReturn.getString("SuccessFlag").equals("Y")) {

                            JSONObject details = jReturn.getJSONObject("Details");

                            JSONObject items = details.getJSONObject("Items");
                            ((AppCompatTextView) findViewById(R.id.tara_des)).setText(items.getString("TarabalaDesc"));
                            ((AppCompatTextView) findViewById(R.id.nak_details)).setText(items.getString("NakshatraDetails"));
                            ((AppCompatTextView) findViewById(R.id.your_tarabala)).setText(items.getString("YoursTarabala"));
                            ((AppCompatTextView) findViewById(R.id.your_tarabala_des)).setText(items.getString("YoursTarabalaDesc"));

                            ((AppCompatTextView) findViewById(R.id.chandra_des)).setText(items.getString("ChandrabalaDesc"));

                            ((AppCompatTextView) findViewById(R.id.supportfrom_moon)).setText(items.getString("MoonSupport"));




                        }


                    }
                }

            } catch (Exception e) {
                L.error(e);
            }


        }


    }
}
