/*
 * Shows an info card whose title and long text come from the language preferences, then posts the
 * user token, stored location and a date to a remote endpoint and lists the two returned groups of
 * names as text rows with a red dot. onCreate fills the static views, clears both row containers
 * and starts LoadData last. LoadData reads the shared field dateformated on its worker thread,
 * shows a progress overlay before the call and dismisses it once the result is back. A group whose
 * array is empty has its container and heading hidden.
 */
package gman.vedicastro.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Chandrasmata_InfoDetail_v1 extends BaseActivity {

    AppCompatTextView name_1, des_1, subtitle;
    AppCompatImageView image;

    LinearLayoutCompat add_for, add_for_upcoming;
    /**
     * Date sent to the endpoint; written in onCreate before LoadData starts, then only read by the
     * task.
     */
    String dateformated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language setting is only printed, and the screen goes on
            // loading.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.chandramasta_info_detail_v1);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        findViewById(R.id.close).setOnClickListener(v -> {
            finish();
        });
        // With no "dateformated" extra, today's date is used, formatted as a four-digit year,
        // two-digit month and two-digit day joined by hyphens.
        dateformated = getIntent().getStringExtra("dateformated");
        if (dateformated == null) {
            dateformated = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
        }
        subtitle = findViewById(R.id.subtitle);
        name_1 = findViewById(R.id.name_1);
        des_1 = findViewById(R.id.des_1);
        image = findViewById(R.id.image);
        image.setImageResource(R.drawable.homeinfo_chandrashtama);
        name_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_Chandrashtama());
        subtitle.setVisibility(View.GONE);
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ChandrashtamaLongText());

        add_for_upcoming = findViewById(R.id.add_for_upcoming);
        // Both containers are emptied so the only rows they hold are the ones LoadData adds.
        add_for_upcoming.removeAllViews();

        add_for = findViewById(R.id.add_for);
        add_for.removeAllViews();
        // Started after every view and dateformated are assigned, since the task's callbacks rely
        // on them.
        new LoadData().execute();
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Starts empty and takes the result of the post call, which may be null.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request; onPostExecute dismisses it before any
            // other check, so it closes on every outcome.
            ProgressHUD.show(Chandrasmata_InfoDetail_v1.this);
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> sendData = new HashMap<>();
                sendData.put("UserToken", NativeUtils.getUserToken());
                sendData.put("Longitude", UtilsKt.getLocationPref().getLongitude());
                sendData.put("Latitude", UtilsKt.getLocationPref().getLatitude());
                sendData.put("LocationOffset", UtilsKt.getLocationPref().getLocationOffset());
                sendData.put("Date", dateformated);

                dataregResponse = new PostHelper().performPostCall("https://api.astro-data.example/v5/public/dashboard/getchandrastamadetails", sendData, Chandrasmata_InfoDetail_v1.this);
                // A cancelled task or a null response counts as failure, but an empty string
                // counts as success and is then skipped in onPostExecute without adding any rows.
                return (!isCancelled() && dataregResponse != null);

            } catch (Exception e) {
                // Any exception during the request is logged and turned into false, which leaves
                // both containers empty.
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            try {
                ProgressHUD.dismissHUD();
                if (success) {
                    // The response must be non-empty JSON whose "SuccessFlag" is exactly "Y". Any
                    // other flag adds no rows and hides nothing.
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jresponse = new JSONObject(dataregResponse);
                        // getString, getJSONObject and getJSONArray throw if a key is missing, so
                        // a response without these keys ends in the catch block below.
                        if (jresponse.getString("SuccessFlag").equals("Y")) {
                            JSONObject details = jresponse.getJSONObject("Details");
                            JSONArray jArray = details.getJSONArray("ChandraAstamaUsers");
                            // An empty array hides both this container and its heading view,
                            // "chandras".
                            if (jArray.length() == 0) {
                                add_for.setVisibility(View.GONE);
                                findViewById(R.id.chandras).setVisibility(View.GONE);
                            } else {
                                for (int j = 0; j < jArray.length(); j++) {
                                    AppCompatTextView textView = new AppCompatTextView(Chandrasmata_InfoDetail_v1.this);
                                    textView.setText(jArray.getString(j));
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.red_dot, 0, 0, 0);
                                    // Both this padding of 15 and the top margin of 5 below are
                                    // raw pixel values, not dp. Only the text size is given in sp.
                                    textView.setCompoundDrawablePadding(15);
                                    textView.setTextColor(Color.BLACK);
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(0, 5, 0, 0);
                                    textView.setLayoutParams(params);
                                    add_for.addView(textView);
                                }
                            }

                            // The upcoming group is read only after the current group has been
                            // rendered. If anything throws earlier, this part never runs, and any
                            // rows already added stay on screen.
                            JSONArray jArray_upcoming = details.getJSONArray("UpcomingChandraAstamaUsers");
                            if (jArray_upcoming.length() == 0) {
                                add_for_upcoming.setVisibility(View.GONE);
                                // This is the same rule as above, applied to the
                                // "chandrasupcoming" heading.
                                findViewById(R.id.chandrasupcoming).setVisibility(View.GONE);
                            } else {
                                for (int j = 0; j < jArray_upcoming.length(); j++) {
                                    AppCompatTextView textView = new AppCompatTextView(Chandrasmata_InfoDetail_v1.this);
                                    textView.setText(jArray_upcoming.getString(j));
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.red_dot, 0, 0, 0);
                                    textView.setCompoundDrawablePadding(15);
                                    textView.setTextColor(Color.BLACK);
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(0, 5, 0, 0);
                                    textView.setLayoutParams(params);
                                    add_for_upcoming.addView(textView);
                                }
                            }
                        }
                    }
                }
            } catch (Exception exp) {
                // Only the exception message is logged. The screen keeps whatever was rendered
                // before the failure.
                L.m("Error", exp.getMessage());
            }
        }
    }
}
