/*
 * Shows a profile's nakshatra orientation analysis. The profile id, optional user token and name
 * come from the launching intent, and the master profile name is used when no name is given. A
 * background task posts these to a remote analysis endpoint and renders the reply in three forms:
 * a pie chart, three progress rings with percentage labels, and a table of rows grouped under each
 * planet. Picking another profile in the dialog replaces the id and name and reruns the same task,
 * which first clears the table. A load only starts when the device reports a connection, and the
 * three percentage fields carry parsed values from the parse step to the drawing step.
 */
package gman.vedicastro.nakanalysis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CircleProgressBar;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NakshatraAnalysisOrientationActivity extends BaseActivity {

    private LinearLayoutCompat add_content;
    /**
     * Rings are paired with the parsed values by position: vita_pro takes the first value,
     * pita_pro the second and kapa_pro the third, each in the color of the matching pie slice.
     */
    private CircleProgressBar vita_pro,pita_pro,kapa_pro;
    private AppCompatTextView vata_per,pita_per,kapa_per;
    /**
     * ProfileId and ProfileName change whenever a profile is picked. DefaultUserId is read only
     * from the intent; when it is non-null it is sent as the token in place of
     * NativeUtils.getUserToken().
     */
    private String ProfileId, ProfileName,DefaultUserId;
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * These hold the values as the server sent them. Float.parseFloat reads them for the chart and
     * rings, so a non-numeric value throws, the outer handler in onPostExecute catches it, and
     * everything after that point is left undrawn.
     */
    private String VataPercetage,PitaPercentage,KaphaPercentage;
    private Typeface robotoMedium;
    private PieChart pieChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The language is applied before setContentView so the layout inflates with it. A
            // failure here is only printed and the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(gman.vedicastro.R.layout.activity_nakshatra_analysis_orienation);
        pieChart = findViewById(gman.vedicastro.R.id.pie_chart);
        // The chart stays hidden until a successful response shows it in onPostExecute. It remains
        // hidden when the load fails or is skipped because the device is offline.
        pieChart.setVisibility(View.GONE);
        floatingViewListener((RelativeLayout) findViewById(gman.vedicastro.R.id.rlFloatingShortCut));

        ((AppCompatTextView)findViewById(gman.vedicastro.R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(gman.vedicastro.R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_your_dosha_percentage());


        setupNavigationBar(getString(gman.vedicastro.R.string.str_title_nakshatra_orientation));

        robotoMedium = NativeUtils.helvaticaMedium();

        add_content = findViewById(gman.vedicastro.R.id.add_content);

        // Either extra may be absent, in which case the field is null and is still put into the
        // request parameters.
        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        vita_pro = findViewById(gman.vedicastro.R.id.vita_pro);
        pita_pro = findViewById(gman.vedicastro.R.id.pita_pro);
        kapa_pro = findViewById(gman.vedicastro.R.id.kapa_pro);

        vata_per = findViewById(gman.vedicastro.R.id.vata_per);
        pita_per = findViewById(gman.vedicastro.R.id.pita_per);
        kapa_per = findViewById(gman.vedicastro.R.id.kapa_per);

        ((AppCompatTextView)findViewById(gman.vedicastro.R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_orientation_percent());

        ((AppCompatTextView)findViewById(gman.vedicastro.R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_orientation());
        // Opens the shared info screen, and the "ORIENTATION" type selects which explanation it
        // shows.
        findViewById(gman.vedicastro.R.id.whatisthis).setOnClickListener(v -> {
            Intent infoggIntent = new Intent(this, InfoDetail_v1.class);
            infoggIntent.putExtra("Type", "ORIENTATION");
            startActivity(infoggIntent);
        });

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A name that is null, empty or only whitespace falls back to the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(gman.vedicastro.R.id.updated_name);
        update_profile_change = findViewById(gman.vedicastro.R.id.updated_name_change);
        update_profile_select = findViewById(gman.vedicastro.R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // The dialog is anchored on the change label. After a pick, the name label updates at once
        // even when offline, but the data reloads only when connected, so offline the name can
        // differ from the content shown below it.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(NakshatraAnalysisOrientationActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                        }
                    }
                });
            }
        });

        // This is the first load. When offline, nothing is fetched and no message is shown, so the
        // content stays empty and the chart stays hidden.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }


    }

    /**
     * A new instance is created for each load. It writes into the activity's fields and views
     * rather than keeping results of its own.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Starts as "" and stays that way if the request throws before assignment.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing the old table rows stops a new profile's rows from being appended under the
            // previous one. The rings and chart keep their old values until a later load succeeds.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisOrientationActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("AnalysisType", "ORIENTATION");
                // A token passed by the caller takes priority over the stored user token.
                if (DefaultUserId != null) {
                    postDataParams.put("UserToken", DefaultUserId);
                } else {
                    postDataParams.put("UserToken", NativeUtils.getUserToken());
                }
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysis", postDataParams, NakshatraAnalysisOrientationActivity.this);

                // Returns true only when the task was not cancelled and a response came back. An
                // empty string still counts as success and is handled in onPostExecute.
                return !isCancelled() && dataregResponse != null;
            } catch (Exception ex) {
                L.error(ex);
            }
            // Reached only after an exception. A false result makes onPostExecute show the
            // connection message.
            return false;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Boolean success) {
            try {
                // The progress indicator is dismissed first so it closes on every path, including
                // the early return and any parse exception.
                ProgressHUD.dismissHUD();
                if (success) {
                    // An empty body is treated like a connection failure and shows the same
                    // message.
                    if (dataregResponse == null || dataregResponse.isEmpty()) {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                        return;
                    }
                    JSONObject jsonRootObject = new JSONObject(dataregResponse);

                    // getString throws when SuccessFlag is missing, and the outer catch logs it.
                    // Any flag other than "Y" leaves the screen unchanged with no message.
                    String Results = jsonRootObject.getString("SuccessFlag");
                    if (Results.equals("Y")) {
                        JSONObject jsonObjectDetails = jsonRootObject.getJSONObject("Details");


                        // optJSONArray gives null when Percentage is absent or not an array. The
                        // length() call below then throws into the outer catch and nothing is
                        // drawn.
                        JSONArray jsonArray = jsonObjectDetails.optJSONArray("Percentage");
                        // Titles other than the two matched here all land in the third bucket.
                        // These are fields, reset to "0" here, so a title missing from this
                        // response shows 0 rather than the value from an earlier load.
                        VataPercetage = PitaPercentage = KaphaPercentage = "0";
                        // For example, [{Title:"Adho Mukha",Percentage:"40"},{Title:"Urdhwa
                        // Mukha",Percentage:"35"},{Title:"Tiryanga Mukha",Percentage:"25"}] yields
                        // 40, 35 and 25. When a title repeats, the later entry overwrites the
                        // earlier one.
                        for (int x = 0; x < jsonArray.length(); x++) {
                            if (jsonArray.getJSONObject(x).getString("Title").equals("Adho Mukha")){
                                VataPercetage = jsonArray.getJSONObject(x).getString("Percentage");
                            } else if (jsonArray.getJSONObject(x).getString("Title").equals("Urdhwa Mukha")){
                                PitaPercentage = jsonArray.getJSONObject(x).getString("Percentage");
                            } else {
                                KaphaPercentage = jsonArray.getJSONObject(x).getString("Percentage");
                            }

                        }

                        // Entries are built in a fixed order that must match the order of the
                        // colors list. Each label is a resource string with a trailing space.
                        List<PieEntry> entries = new ArrayList<>();
                        entries.add(new PieEntry(Float.parseFloat(VataPercetage), getString(R.string.str_adho_mukha)+" "));
                        entries.add(new PieEntry(Float.parseFloat(PitaPercentage), getString(R.string.str_urdhwa_mukha)+" "));
                        entries.add(new PieEntry(Float.parseFloat(KaphaPercentage), getString(R.string.str_tiryagana_mukha)+" "));

                        // Colors are matched to pie entries by index, and the same three colors
                        // are reused for the rings so each ring matches its slice.
                        List<Integer> colors = new ArrayList<>();
                        colors.add(Color.parseColor("#00A2FF"));
                        colors.add(Color.parseColor("#00E4FF"));
                        colors.add(Color.parseColor("#00FFEA"));
                        NativeUtils.setPieChart(findViewById(R.id.pie_chart), entries, colors);
                        pieChart.setVisibility(View.VISIBLE);



                        // A maximum of 100 makes progress read directly as a percent, so "40"
                        // fills 40 of 100.
                        vita_pro.setMax(100);
                        // Fractional values such as "33.5" are rounded to the nearest whole
                        // percent for the rings; the labels keep the value as sent.
                        vita_pro.setProgress(Math.round(Float.parseFloat(VataPercetage)));
                        vita_pro.setColor(Color.parseColor("#00A2FF"));
                        vata_per.setText(getString(R.string.str_adho_mukha)+" "+VataPercetage+"%");

                        pita_pro.setMax(100);
                        pita_pro.setProgress(Math.round(Float.parseFloat(PitaPercentage)));
                        pita_pro.setColor(Color.parseColor("#00E4FF"));
                        pita_per.setText(getString(R.string.str_urdhwa_mukha)+" "+PitaPercentage+"%");


                        kapa_pro.setMax(100);
                        kapa_pro.setProgress(Math.round(Float.parseFloat(KaphaPercentage)));
                        kapa_pro.setColor(Color.parseColor("#00FFEA"));
                        kapa_per.setText(getString(R.string.str_tiryagana_mukha)+" "+KaphaPercentage+"%");




                        // When Items is missing this is null and length() throws into the outer
                        // catch, leaving the chart and rings already drawn on screen.
                        JSONArray jsonArrayData = jsonObjectDetails.optJSONArray("Items");

                        // For each planet, a heading text view is added first and then one table
                        // row per entry in its Details array.
                        for (int i = 0; i < jsonArrayData.length(); i++) {
                            try {
                                AppCompatTextView textViewindex = new AppCompatTextView(NakshatraAnalysisOrientationActivity.this);
                                textViewindex.setText(jsonArrayData.getJSONObject(i).getString("Planet"));
                                textViewindex.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisOrientationActivity.this, R.attr.appDarkTextColor));
                                textViewindex.setTypeface(robotoMedium);
                                // Converts dp to pixels, and adding 0.5 before the int cast rounds
                                // to the nearest pixel. At density 2.0, 25 dp gives 25*2+0.5=50.5,
                                // which becomes 50 px.
                                int dps = 25;
                                final float scale = getResources().getDisplayMetrics().density;
                                int padding = (int) (dps * scale + 0.5f);
                                // The bottom padding is 15 dp, smaller than the 25 dp on the other
                                // sides, so the heading sits closer to its own rows.
                                int padding_bottom = (int) (15 * scale + 0.5f);
                                textViewindex.setPadding(padding, padding, padding, padding_bottom);

                                textViewindex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                // A 5 dp top margin separates each planet heading from the rows
                                // above it.
                                int topMargin = (int) (5 * scale + 0.5f);
                                layoutParams.setMargins(0, topMargin, 0, 0);
                                add_content.addView(textViewindex, layoutParams);

                                if (jsonArrayData != null) {

                                    LayoutInflater inflater = LayoutInflater.from(NakshatraAnalysisOrientationActivity.this);

                                    // getJSONArray throws when Details is missing. The catch at
                                    // the end of the planet loop then returns, so the heading
                                    // already added stays and later planets are not drawn.
                                    final JSONArray details = jsonArrayData.getJSONObject(i).getJSONArray("Details");


                                    for (int j = 0; j < details.length(); j++) {
                                        try {
                                            View vs_inflated = inflater.inflate(R.layout.item_nakshatra_analysis_table_row, null);


                                            AppCompatTextView txt_l = vs_inflated.findViewById(R.id.txt_l);
                                            AppCompatTextView txt_r = vs_inflated.findViewById(R.id.txt_r);

                                            //Parent Div
                                            LinearLayoutCompat parent = vs_inflated.findViewById(R.id.parent);

                                            // Rows are striped: even indexes (0, 2, …) get the
                                            // tinted background and odd indexes are transparent.
                                            if (j % 2 == 0) {
                                                parent.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisOrientationActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                parent.setBackgroundColor(Color.TRANSPARENT);
                                            }

                                            txt_l.setText(details.getJSONObject(j).getString("Title"));
                                            txt_r.setText(details.getJSONObject(j).getString("Value"));


                                            try {
                                                // Only a non-empty NakshatraId makes the value
                                                // underlined and clickable. Without one, the row
                                                // shows plain text and has no listener. A failure in
                                                // this block is logged and the row is still added.
                                                if (details.getJSONObject(j).has("NakshatraId") && !details.getJSONObject(j).getString("NakshatraId").isEmpty()) {
                                                    txt_r.setText(Html.fromHtml("<u>" + details.getJSONObject(j).getString("Value") + "</u>"));
                                                    // The index is copied so the listener can capture
                                                    // it. The listener reads the id from details again
                                                    // at click time.
                                                    int finalJ = j;
                                                    txt_r.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            try {
                                                                openNakshatraDetails(details.getJSONObject(finalJ).getString("NakshatraId"));
                                                            } catch (Exception ex) {
                                                                L.error(ex);
                                                            }
                                                        }
                                                    });
                                                }
                                            } catch (Exception ex) {
                                                L.error(ex);
                                            }


                                            // A value containing any of the three orientation
                                            // names gets the theme text color. Any other value
                                            // keeps the row layout's default color.
                                            if (details.getJSONObject(j).getString("Value").contains("Adho Mukha")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisOrientationActivity.this, R.attr.appThemeTextColor));
                                            } else if (details.getJSONObject(j).getString("Value").contains("Urdhwa Mukha")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisOrientationActivity.this, R.attr.appThemeTextColor));
                                            } else if (details.getJSONObject(j).getString("Value").contains("Tiryanga Mukha")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisOrientationActivity.this, R.attr.appThemeTextColor));
                                            }

                                            // A row is added only when every step above succeeds.
                                            // A failure skips just that row, logs it and moves on
                                            // to the next row.
                                            add_content.addView(vs_inflated);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            L.m("res", "Error " + ex.getMessage());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Returning ends all rendering, so planets after the failing one
                                // are not shown.
                                L.error(ex);
                                return;
                            }
                        }
                    }
                } else {
                    // Reached when the background step failed or threw.
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception ex) {
                // Catches parse failures such as a non-numeric percentage. Views already updated
                // before the failure keep their new values.
                L.error(ex);
            }
        }
    }
}
