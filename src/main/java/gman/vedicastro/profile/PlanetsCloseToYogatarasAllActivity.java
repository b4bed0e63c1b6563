/*
 * Fetches and lists every yogatara with its degree for one profile. It reuses the
 * planets-close-to-yogataras layout, with the profile selector and list link removed and the
 * consultation button hidden. onCreate sets localized labels, takes ProfileId from the intent or
 * the master profile, and starts LoadAllData once. LoadAllData posts ProfileId and the user token
 * off the UI thread, then adds one two-column row per entry of Details.Items. The screen has no
 * path to reload or change the profile.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlanetsCloseToYogatarasAllActivity extends BaseActivity {

    /**
     * Row container, emptied at the start of the load and filled from the response.
     */
    private LinearLayoutCompat transit_holder;
    /**
     * Fixed for the life of the screen, since no profile selector is offered here.
     */
    private String ProfileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_planets_close_to_yogataras);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(R.id.listOfYogataras)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_list_of_yogataras());


        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_list_of_yogataras());

        transit_holder = findViewById(R.id.layout_items);
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the selector
        // and list link below.
        findViewById(R.id.consultation).setVisibility(View.INVISIBLE);

        ((AppCompatTextView)findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView)findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara_grade)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara_grade());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara_degree)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara_degree());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara_degree1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara_degree());


        ((AppCompatTextView)findViewById(R.id.consultation)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_get_the_yogatara_consultation());

        Intent intent = getIntent();
        // Uses the profile passed by the calling screen, otherwise the master profile.
        if (intent.hasExtra("ProfileId")) {
            ProfileId = intent.getStringExtra("ProfileId");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        ((AppCompatTextView)findViewById(R.id.listOfYogataras)).setVisibility(View.GONE);
        ((LinearLayoutCompat) findViewById(R.id.updated_profile_select)).setVisibility(View.GONE);


        // The only load this screen performs.
        new LoadAllData().execute();

    }
    private class LoadAllData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";
        protected void onPreExecute() {
            super.onPreExecute();
            // The reverse of the other screen's toggle: header2 is the heading that fits the
            // two-column rows built below.
            findViewById(R.id.header).setVisibility(View.GONE);
            findViewById(R.id.header2).setVisibility(View.VISIBLE);
            // Clears any views the shared layout may already hold before new rows are added.
            transit_holder.removeAllViews();
            ProgressHUD.show(PlanetsCloseToYogatarasAllActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... param) {
            try {
                HashMap<String, String> hashmap = new HashMap<>();
                hashmap.put("ProfileId", ProfileId);
                hashmap.put("UserToken", NativeUtils.getUserToken());
                PostHelper posthelper = new PostHelper();
                dataregResponse = posthelper.performPostCall("https://api.service.example/v5/public/yogatara/getyogataralist", hashmap, PlanetsCloseToYogatarasAllActivity.this);
                // False on cancellation, a null or empty body, or an exception. onPostExecute then
                // only closes the progress indicator.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        protected void onPostExecute(Boolean result) {
            try {
                // Closed first so it disappears whatever the parsing outcome.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        final JSONObject jsonObject = new JSONObject(dataregResponse);
                        // Any other flag leaves the list empty without a message.
                        if (jsonObject.getString("SuccessFlag").equals("Y")) {
                            JSONObject detailsObject = jsonObject.getJSONObject("Details");
                            final JSONArray items = detailsObject.getJSONArray("Items");
                            try {
                                // An empty Items array adds nothing, unlike the other screen,
                                // which shows a no-planets message.
                                if (items != null && items.length() > 0) {
                                    for (int i = 0; i < items.length(); i++) {
                                        View view = View.inflate(PlanetsCloseToYogatarasAllActivity.this, R.layout.item_planets_close_to_yoga_all, null);
                                        // Alternating backgrounds: even rows tinted, odd rows
                                        // transparent.
                                        if(i%2==0){
                                            view.setBackgroundColor(UtilsKt.getAttributeColor(PlanetsCloseToYogatarasAllActivity.this,R.attr.appBackgroundColor_10));
                                        }else {
                                            view.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        // The ids reuse generic names: planet shows the yogatara's
                                        // name and nakshatra shows its degree.
                                        AppCompatTextView
                                                planet = view.findViewById(R.id.planet),
                                                nakshatra = view.findViewById(R.id.nakshatra);

                                        planet.setText(items.getJSONObject(i).getString("YogaTara"));
                                        nakshatra.setText(items.getJSONObject(i).getString("YogaTaraDegree"));
                                        transit_holder.addView(view);
                                    }
                                }
                            } catch (Exception e) {
                                // A bad entry stops the loop. Rows already added remain, and the
                                // error is logged.
                                L.error(e);
                            }
                        }

                    }

                }
            } catch (Exception e) {
                // Catches malformed JSON and missing top-level keys, leaving the list empty.
                L.error(e);
            }
        }

    }
}
