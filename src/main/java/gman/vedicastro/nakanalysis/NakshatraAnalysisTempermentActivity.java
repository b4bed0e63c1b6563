/*
 * Fetches one profile's nakshatra temperament analysis from a remote endpoint and shows it as a
 * pie chart, three circular progress bars with percentage labels, and a list of planet headings,
 * each followed by title/value rows. onCreate binds the views and reads ProfileId, DefaultUserId
 * and ProfileName from the intent. It then starts LoadData when the device is connected. Choosing
 * another profile in the selection dialog overwrites ProfileId and ProfileName and starts a new
 * LoadData. LoadData clears the content container and shows a progress HUD, posts the request on a
 * background thread, then parses the JSON on the UI thread and rebuilds the views. The three
 * percentage strings are activity fields written only in onPostExecute.
 */
package gman.vedicastro.nakanalysis;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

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
import gman.vedicastro.utils.CircleProgressBar;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NakshatraAnalysisTempermentActivity extends BaseActivity {
    private AppCompatTextView update_profile_name;
    private AppCompatTextView update_profile_change;
    /**
     * Each circle bar gets a maximum of 100 and a fill colour when a response arrives; the colour
     * matches its pie slice.
     */
    private CircleProgressBar vita_pro, pita_pro, kapa_pro;
    private LinearLayoutCompat update_profile_select;
    private AppCompatTextView vata_per, pita_per, kapa_per;
    private LinearLayoutCompat add_content;
    /**
     * The percentages are kept as the raw response strings and parsed to floats only when drawn.
     * KaphaPercentage holds the "Rakshasha" value, VataPercetage the "Deva" value and
     * PitaPercentage the "Manushya" value.
     */
    private String KaphaPercentage;
    private String VataPercetage;
    private String PitaPercentage;
    private Typeface robotoMedium;
    /**
     * ProfileId changes whenever a profile is picked. DefaultUserId, when present, is sent as the
     * UserToken instead of the stored token.
     */
    private String ProfileId, ProfileName, DefaultUserId;
    private PieChart pieChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only printed, so the layout still loads.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatra_analysis_dosha);
        pieChart = findViewById(R.id.pie_chart);
        // The chart stays hidden until a successful response has filled it.
        pieChart.setVisibility(View.GONE);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(getString(R.string.str_title_nakshatra_temperament));
        robotoMedium = NativeUtils.helvaticaMedium();
        add_content = (LinearLayoutCompat) findViewById(R.id.add_content);
        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        vita_pro = (CircleProgressBar) findViewById(R.id.vita_pro);
        pita_pro = (CircleProgressBar) findViewById(R.id.pita_pro);
        kapa_pro = (CircleProgressBar) findViewById(R.id.kapa_pro);
        vata_per = (AppCompatTextView) findViewById(R.id.vata_per);
        pita_per = (AppCompatTextView) findViewById(R.id.pita_per);
        kapa_per = (AppCompatTextView) findViewById(R.id.kapa_per);

        ((AppCompatTextView) findViewById(R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tempermant_percent());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_tempermant());
        findViewById(R.id.whatisthis).setOnClickListener(view -> {
            Intent intent = new Intent(NakshatraAnalysisTempermentActivity.this, InfoDetail_v1.class);
            intent.putExtra("Type", "TEMPERMENT");
            startActivity(intent);
        });
        // With no connection no request is made, and the bars and content list stay empty.
        if (NativeUtils.isDeveiceConnected())
            new LoadData().execute();
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // A missing or blank ProfileName extra falls back to the master profile's name. LoadData
        // does not read ProfileName, so setting it after the load starts is harmless.
        if ((ProfileName == null) || (ProfileName.trim().length() == 0)) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        //profileselet
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(v -> {
            // The callback runs on each pick. It updates the shown name and reloads, and the
            // reload replaces the content list because onPreExecute empties it.
            ProfileSelectDialog.Companion.show(NakshatraAnalysisTempermentActivity.this, update_profile_change, profileItem -> {
                ProfileId = profileItem.getProfileId();
                ProfileName = profileItem.getProfileName();
                update_profile_name.setText(ProfileName);
                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();
            });
        });
    }

    /**
     * The String parameters are never read; the request takes its values from the activity fields.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Holds the raw response body between doInBackground and onPostExecute.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Without this, reloading for another profile would add the new rows below the old
            // ones.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisTempermentActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> parameterList = new HashMap<>();
                parameterList.put("AnalysisType", "TEMPERMENT");
                parameterList.put("ProfileId", ProfileId);
                // Uses DefaultUserId when the intent supplied one, otherwise the signed-in user's
                // token.
                parameterList.put("UserToken", DefaultUserId != null ? DefaultUserId : NativeUtils.getUserToken());

                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://astro-api.example/v5/public/nakshatra/nakshataraanalysis",
                        parameterList, NakshatraAnalysisTempermentActivity.this);
                // A cancelled task or a null body yields false. An exception falls through to the
                // false at the end.
                return !isCancelled() && dataregResponse != null;


            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                // A failed request and an empty body show the same connectivity toast.
                if (!result) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }
                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }
                JSONObject jsonObject = new JSONObject(dataregResponse);
                // Any flag other than "Y" returns silently. The HUD is already gone and the
                // previous chart and bars stay as they were.
                if (!jsonObject.getString("SuccessFlag").equals("Y")) {
                    return;
                }
                JSONObject jsonObject1 = jsonObject.getJSONObject("Details");
                JSONArray jsonArray = jsonObject1.optJSONArray("Percentage");
                // Resetting to "0" before the loop keeps a title that is absent from this response
                // at zero.
                VataPercetage = "0";
                PitaPercentage = "0";
                KaphaPercentage = "0";
                // Titles map to fields as follows: "Manushya" to PitaPercentage, "Deva" to
                // VataPercetage, and "Rakshasha" or any unrecognised title to KaphaPercentage,
                // because default falls through to it. A later entry with the same title
                // overwrites an earlier one. Example: [{Deva,40},{Manushya,35},{Rakshasha,25}]
                // gives Vata 40, Pita 35, Kapha 25.
                for (int i = 0; i < jsonArray.length(); i++) {
                    switch (jsonArray.getJSONObject(i).getString("Title")) {
                        case "Manushya":
                            PitaPercentage = jsonArray.getJSONObject(i).getString("Percentage");
                            break;
                        case "Deva":
                            VataPercetage = jsonArray.getJSONObject(i).getString("Percentage");
                            break;
                        default:
                        case "Rakshasha":
                            KaphaPercentage = jsonArray.getJSONObject(i).getString("Percentage");
                            break;
                    }
                }
                List<PieEntry> pieEntries = new ArrayList<>();
                // A title missing from this response keeps the "0" set above, not the previous
                // load's value.
                pieEntries.add(new PieEntry(Float.parseFloat(VataPercetage), getString(R.string.str_deva) +" "));
                pieEntries.add(new PieEntry(Float.parseFloat(PitaPercentage), getString(R.string.str_manushya) +" "));
                pieEntries.add(new PieEntry(Float.parseFloat(KaphaPercentage), getString(R.string.str_rakshasa) +" "));

                // The colours are in the same order as the pie entries (Deva, Manushya,
                // Rakshasha), so each slice takes the colour its circle bar uses below.
                List<Integer> colors = new ArrayList<>();
                colors.add(Color.parseColor("#E8E8E8"));
                colors.add(Color.parseColor("#CCFF00"));
                colors.add(Color.parseColor("#FF5B5A"));

                // The entries and colours are passed as two parallel lists, so their order must
                // stay aligned.
                NativeUtils.setPieChart(findViewById(R.id.pie_chart), pieEntries, colors);
                pieChart.setVisibility(View.VISIBLE);

                // A maximum of 100 makes the progress value read directly as a percentage.
                vita_pro.setMax(100);
                L.m("fff", "Vata" + VataPercetage);
                // The circle bars take the percentage rounded to a whole number, so "42.5"
                // fills 43.
                vita_pro.setProgress(Math.round(Float.parseFloat(VataPercetage)));
                vita_pro.setColor(Color.parseColor("#E8E8E8"));
                // The label shows the unrounded string, for example "42.5%", while the bar shows
                // the rounded value.
                vata_per.setText(getString(R.string.str_deva)+" "+VataPercetage + "%");

                pita_pro.setMax(100);
                pita_pro.setProgress(Math.round(Float.parseFloat(PitaPercentage)));
                pita_pro.setColor(Color.parseColor("#CCFF00"));
                pita_per.setText(getString(R.string.str_manushya)+" "+PitaPercentage + "%");

                kapa_pro.setMax(100);
                kapa_pro.setProgress(Math.round(Float.parseFloat(KaphaPercentage)));
                kapa_pro.setColor(Color.parseColor("#FF5B5A"));
                kapa_per.setText(getString(R.string.str_rakshasa)+" "+KaphaPercentage + "%");


                //  add_content
                JSONArray items = jsonObject1.optJSONArray("Items");
                int marginLeft = 0;
                int marginRight = 0;
                int marginBottom = 0;
                // Converts dp to pixels, rounding to the nearest pixel. At density 2.0, px =
                // (int)(50 + 0.5) = 50, py = 30 and marginp = 10.
                float scale = getResources().getDisplayMetrics().density;
                int px = (int) (25 * scale + 0.5f);
                int py = (int) (15 * scale + 0.5f);
                int marginp = (int) (5 * scale + 0.5f);
                // Each item adds one heading view and then its detail rows, all in order into
                // add_content.
                for (int i = 0; i < items.length(); i++) {
                    AppCompatTextView planetText = new AppCompatTextView(NakshatraAnalysisTempermentActivity.this);
                    planetText.setText(items.getJSONObject(i).getString("Planet"));
                    planetText.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTempermentActivity.this, R.attr.appDarkTextColor));
                    planetText.setTypeface(robotoMedium);
                    // Padding is 25dp on the left, top and right and 15dp at the bottom, which
                    // keeps the heading close to its rows.
                    planetText.setPadding(px, px, px, py);
                    planetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(marginLeft, marginp, marginRight, marginBottom);
                    add_content.addView(planetText, lp);

                    if (items != null) {
                        LayoutInflater inflater = LayoutInflater.from(NakshatraAnalysisTempermentActivity.this);
                        // If a planet has no "Details" array, the throw is caught by the outer
                        // catch and rendering stops at that planet.
                        JSONArray details = items.getJSONObject(i).getJSONArray("Details");
                        for (int j = 0; j < details.length(); j++) {
                            try {
                                // Each row is inflated fresh and takes add_content's default
                                // layout params when added.
                                View convertView = inflater.inflate(R.layout.item_nakshatra_analysis_table_row, null);
                                final AppCompatTextView txt_l = (AppCompatTextView) convertView.findViewById(R.id.txt_l);
                                final AppCompatTextView txt_r = (AppCompatTextView) convertView.findViewById(R.id.txt_r);
                                LinearLayoutCompat parent = (LinearLayoutCompat) convertView.findViewById(R.id.parent);

                                // The row striping restarts for each planet: rows 0, 2, 4… get the
                                // tinted background and odd rows are transparent.
                                if (j % 2 == 0) {
                                    parent.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisTempermentActivity.this, R.attr.appBackgroundColor_10));
                                } else {
                                    parent.setBackgroundColor(Color.TRANSPARENT);
                                }
                                txt_l.setText(details.getJSONObject(j).getString("Title"));
                                txt_r.setText(details.getJSONObject(j).getString("Value"));
                                try {
                                    // Only rows carrying a non-empty NakshatraId become links: the
                                    // value is underlined and a tap passes that id to
                                    // openNakshatraDetails. A failure here is logged and leaves
                                    // the row as plain text.
                                    if (details.getJSONObject(j).has("NakshatraId") && !details.getJSONObject(j).getString("NakshatraId").isEmpty()) {
                                        txt_r.setText(Html.fromHtml("<u>" + details.getJSONObject(j).getString("Value") + "</u>"));
                                        // The listener needs an effectively final copy of j, and
                                        // it reads the id from details again when tapped.
                                        int positionn = j;
                                        txt_r.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    openNakshatraDetails(details.getJSONObject(positionn).getString("NakshatraId"));
                                                } catch (Exception ex) {
                                                    L.error(ex);
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception ex) {
                                    L.error(ex);
                                }
                                // Any value containing "Deva", "Manushya" or "Rakshasha" as a
                                // substring gets the theme text colour. Other values keep the row
                                // layout's colour.
                                if (details.getJSONObject(j).getString("Value").contains("Deva")) {
                                    txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTempermentActivity.this,
                                            R.attr.appThemeTextColor));
                                } else if (details.getJSONObject(j).getString("Value").contains("Manushya")) {
                                    txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTempermentActivity.this,
                                            R.attr.appThemeTextColor));
                                } else if (details.getJSONObject(j).getString("Value").contains("Rakshasha")) {
                                    txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTempermentActivity.this,
                                            R.attr.appThemeTextColor));
                                }
                                add_content.addView(convertView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                L.m("res", "Error " + e.getMessage());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any other parse error stops rendering at that point and leaves the views already
                // added on screen.
                L.error(e);
            }
        }
    }
}
