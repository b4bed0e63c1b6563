/*
 * Loads and shows the dosha breakdown for one profile. onCreate reads the profile id, user token
 * and name from the intent, wires the info link and the profile picker, and starts LoadData when
 * the device is connected. LoadData posts the profile id with analysis type DOSHA on a background
 * thread, then on the main thread parses the three percentages into the pie chart and three circle
 * bars. It then builds a table of planet headings and title/value rows inside add_content.
 * Choosing another profile changes ProfileId and ProfileName and runs a new LoadData, which clears
 * the old table first.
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

public class NakshatraAnalysisDoshaActivity extends BaseActivity {

    /**
     * Container that LoadData empties in onPreExecute and refills with headings and rows after
     * each response.
     */
    private LinearLayoutCompat add_content;
    private AppCompatTextView update_profile_change, update_profile_name;
    private LinearLayoutCompat update_profile_select;
    private Typeface robotoMedium;
    /**
     * These percentage strings are reset to "0" before each parse. If a later response leaves out
     * a title, 0 is shown rather than the value from the previous profile.
     */
    private String ProfileId,
            KaphaPercentage,
            PitaPercentage,
            VataPercetage, DefaultUserId;
    /**
     * Each label sits next to a circle bar; vata_per is paired with vita_pro.
     */
    private AppCompatTextView pita_per, kapa_per, vata_per;
    private CircleProgressBar pita_pro, vita_pro, kapa_pro;
    /**
     * Taken from the intent when that extra is present and non-blank, otherwise the master profile
     * name from preferences.
     */
    private String ProfileName;
/**
 * Kept hidden until a response has been parsed far enough to feed the chart.
 */
private PieChart pieChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs before setContentView, and a failure here is only printed so the screen still
        // opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {

            e.printStackTrace();
        }

        setContentView(R.layout.activity_nakshatra_analysis_dosha);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));



        pieChart=findViewById(R.id.pie_chart);
        pieChart.setVisibility(View.GONE);

        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nakshatra_dosha());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_your_dosha_percentage());

        setupNavigationBar(
                getString(R.string.str_title_nakshatra_dosha));
        robotoMedium = NativeUtils.helvaticaMedium();
        add_content = findViewById(R.id.add_content);
        // ProfileId may be null when the extra is missing; it is sent to the server unchanged.
        ProfileId = getIntent().getStringExtra("ProfileId");
        // When present, this token replaces the stored user token in every request from this
        // screen.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        vita_pro = findViewById(R.id.vita_pro);
        pita_pro = findViewById(R.id.pita_pro);
        kapa_pro = findViewById(R.id.kapa_pro);
        vata_per = findViewById(R.id.vata_per);
        pita_per = findViewById(R.id.pita_per);
        kapa_per = findViewById(R.id.kapa_per);
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(NakshatraAnalysisDoshaActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type", "DOSHA");
                startActivity(intent);
            }
        });
        if (getIntent().hasExtra("ProfileName"))
            ProfileName = getIntent().getStringExtra("ProfileName");
        // Covers a missing extra, a null value and a whitespace-only name alike.
        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        update_profile_name = findViewById(R.id.updated_name);

        update_profile_change = findViewById(R.id.updated_name_change);

        update_profile_select = findViewById(R.id.updated_profile_select);


        update_profile_name.setText(ProfileName);

        // The picker replaces the shared ProfileId and ProfileName used by the next LoadData.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(NakshatraAnalysisDoshaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profile) {
                        ProfileId = profile.getProfileId();
                        ProfileName = profile.getProfileName();
                        update_profile_name.setText(ProfileName);
                        // Without a connection only the name label changes and the previous
                        // profile's data stays on screen.
                        if (NativeUtils.isDeveiceConnected())
                            new LoadData().execute();
                    }
                });
            }
        });

        // Offline, the screen stays with a hidden chart and an empty content area and no retry is
        // scheduled.
        if (NativeUtils.isDeveiceConnected())
            new LoadData().execute();
    }

    /**
     * An AsyncTask runs once, so every load creates a new instance; the result flag tells
     * onPostExecute whether a response arrived.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Written on the background thread and read in onPostExecute after it finishes.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing first keeps a reload from appending a second copy of the table.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisDoshaActivity.this);
        }


        @Override
        protected Boolean doInBackground(String... params) {
            try {

                PostHelper h = new PostHelper();
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("ProfileId", ProfileId);
                dataMap.put("AnalysisType", "DOSHA");
                // Prefers the token passed in the intent and falls back to the logged-in user's
                // token.
                if (DefaultUserId != null)
                    dataMap.put("UserToken", DefaultUserId);
                else
                    dataMap.put("UserToken", NativeUtils.getUserToken());

                dataregResponse = h.performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysis", dataMap, NakshatraAnalysisDoshaActivity.this);


                // A cancelled task reports false, so onPostExecute shows the connection message
                // instead of parsing.
                if (isCancelled())
                    return false;

                // Only a null response fails here; an empty string passes and is rejected in
                // onPostExecute.
                if (dataregResponse != null) {
                    return true;
                }
            } catch (Exception e) {
                L.error(e);
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                ProgressHUD.dismissHUD();
                // Dismissing the HUD comes first so it closes on every path, including the early
                // returns.
                if (!result) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }

                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }

                JSONObject reader = new JSONObject(dataregResponse);
                // A flag other than Y returns silently, leaving the cleared content empty and the
                // chart as it was.
                if (!reader.getString("SuccessFlag").equals("Y"))
                    return;

                JSONObject insideObject = reader.getJSONObject("Details");
                // optJSONArray gives null when Percentage is absent, and the loop below then
                // throws into the outer catch, so nothing is drawn.
                JSONArray imageArray = insideObject.optJSONArray("Percentage");

                // Resetting all three here means a title missing from this response shows 0.
                VataPercetage = PitaPercentage = KaphaPercentage = "0";
                for (int i = 0; i < imageArray.length(); i++) {
                    // Only Vata and Pita have their own cases; any other title, for example Kapha
                    // or Pitta, is stored as the Kapha value.
                    switch (imageArray.getJSONObject(i).getString("Title")) {
                        case "Vata":
                            VataPercetage = imageArray.getJSONObject(i).getString("Percentage");
                            break;
                        case "Pita":
                            PitaPercentage = imageArray.getJSONObject(i).getString("Percentage");
                            break;
                        default:
                            KaphaPercentage = imageArray.getJSONObject(i).getString("Percentage");
                            break;

                    }
                }


                // Slice order Vata, Pitta, Kapha must match the colour order below, since the list
                // positions pair them. A non-numeric percentage such as "40%" makes parseFloat
                // throw, and the outer catch then ends the whole build.
                List<PieEntry> value = new ArrayList<>();
                value.add(new PieEntry(Float.parseFloat(VataPercetage) , getString(R.string.str_vata) + " "));
                value.add(new PieEntry(Float.parseFloat(PitaPercentage), getString(R.string.str_pitta) + " "));
                value.add(new PieEntry(Float.parseFloat(KaphaPercentage), getString(R.string.str_kapha) + " "));

                List<Integer> clr = new ArrayList<>();
                clr.add(Color.parseColor("#0EB1FD"));
                clr.add(Color.parseColor("#F6A20D"));
                clr.add(Color.parseColor("#4DEF64"));

                // Passes the same pie_chart view held in pieChart, which is shown once it has
                // data.
                NativeUtils.setPieChart(findViewById(R.id.pie_chart), value, clr);
                pieChart.setVisibility(View.VISIBLE);


                // The percentages are rounded to whole numbers for the circles, which are scaled to
                // 100.
                vita_pro.setMax(100);
                // For example "33.5" rounds to 34 for the bar while the label still reads "33.5%".
                vita_pro.setProgress(Math.round(Float.parseFloat(VataPercetage)));
                vita_pro.setColor(Color.parseColor("#0EB1FD"));
                vata_per.setText(getString(R.string.str_vata) + " " + VataPercetage + "%");


                kapa_pro.setMax(100);
                kapa_pro.setProgress(Math.round(Float.parseFloat(KaphaPercentage)));
                kapa_pro.setColor(Color.parseColor("#4DEF64"));
                kapa_per.setText(getString(R.string.str_kapha) + " " + KaphaPercentage + "%");

                pita_pro.setMax(100);
                pita_pro.setProgress(Math.round(Float.parseFloat(PitaPercentage)));
                pita_pro.setColor(Color.parseColor("#F6A20D"));
                pita_per.setText(getString(R.string.str_pitta) + " " + PitaPercentage
                        + "%");

                JSONArray itemarray = insideObject.optJSONArray("Items");


                // Converts dp to pixels with rounding: at density 2.0, 25dp gives 50.5 and then
                // 50px, 15dp gives 30px and 5dp gives 10px.
                float scale = getResources().getDisplayMetrics().density;
                int dpAsPixels = (int) (25 * scale + 0.5f);
                int dpAsPixelsBottom = (int) (15 * scale + 0.5f);
                int dpAsMargin = (int) (5 * scale + 0.5f);

                // Each Items entry yields one planet heading followed by the rows of its Details
                // array.
                for (int j = 0; j < itemarray.length(); j++) {
                    final AppCompatTextView top_title = new AppCompatTextView(NakshatraAnalysisDoshaActivity.this);
                    top_title.setText(itemarray.getJSONObject(j).getString("Planet"));

                    top_title.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDoshaActivity.this, R.attr.appDarkTextColor));

                    top_title.setTypeface(robotoMedium);
                    top_title.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixelsBottom);
                    top_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                    LinearLayoutCompat.LayoutParams PurchaseLinearLayoutCompatParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    PurchaseLinearLayoutCompatParams.setMargins(0, dpAsMargin, 0, 0);


                    // The heading is added before its rows so each block reads top-down in
                    // add_content.
                    add_content.addView(top_title, PurchaseLinearLayoutCompatParams);
                    if (itemarray == null)
                        continue;

                    LayoutInflater li = LayoutInflater.from(NakshatraAnalysisDoshaActivity.this);
                    // getJSONArray throws when Details is missing; that is outside the per-row
                    // try, so the outer catch ends the build for this and every later planet.
                    JSONArray itemarray_inner = itemarray.getJSONObject(j).getJSONArray("Details");
                    for (int i = 0; i < itemarray_inner.length(); i++) {
                        // a failing row is logged and skipped, the remaining rows are still shown
                        try {
                            View view_child = li.inflate(R.layout.item_nakshatra_analysis_table_row, null);
                            AppCompatTextView txt_l = view_child.findViewById(R.id.txt_l);
                            AppCompatTextView txt_r = view_child.findViewById(R.id.txt_r);
                            LinearLayoutCompat parent = view_child.findViewById(R.id.parent);
                            // Striping restarts for each planet because i resets, so every block's
                            // first row is tinted and odd rows are transparent.
                            if (i % 2 == 0)
                                parent.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisDoshaActivity.this, R.attr.appBackgroundColor_10));
                            else
                                parent.setBackgroundColor(Color.TRANSPARENT);

                            txt_l.setText(itemarray_inner.getJSONObject(i).getString("Title"));
                            txt_r.setText(itemarray_inner.getJSONObject(i).getString("Value"));
                            try {
                                // Only rows with a non-empty NakshatraId get an underlined,
                                // tappable value; a failure here is logged and the row is still
                                // added with plain text.
                                if (itemarray_inner.getJSONObject(i).has("NakshatraId") && !itemarray_inner.getJSONObject(i).getString("NakshatraId").isEmpty()) {
                                    txt_r.setText(Html.fromHtml("<u>" + itemarray_inner.getJSONObject(i).getString("Value") + "</u>"));
                                    // A copy of i is needed because the click listener may only
                                    // capture an effectively final variable.
                                    int finalI = i;
                                    txt_r.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                // The id is read again from the array at click time
                                                // and passed to openNakshatraDetails; any error is
                                                // only logged.
                                                openNakshatraDetails(itemarray_inner.getJSONObject(finalI).getString("NakshatraId"));
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                            // Value names Pita, Pitta, Kapha and Vata get the theme text colour;
                            // any other value keeps the default colour.
                            if (itemarray_inner.getJSONObject(i).getString("Value").equals("Pita") || itemarray_inner.getJSONObject(i).getString("Value").equals("Pitta")) {
                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDoshaActivity.this, R.attr.appThemeTextColor));

                            } else if (itemarray_inner.getJSONObject(i).getString("Value").equals("Kapha")) {
                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDoshaActivity.this, R.attr.appThemeTextColor));

                            } else if (itemarray_inner.getJSONObject(i).getString("Value").equals("Vata")) {
                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDoshaActivity.this, R.attr.appThemeTextColor));

                            }
                            // A row is added only when every step above it succeeded; otherwise
                            // the inner catch drops it.
                            add_content.addView(view_child);
                        } catch (Exception e) {
                            e.printStackTrace();
                            L.m("res", "Error " + e.getMessage());
                        }


                    }


                }

            } catch (Exception e) {
                // Any error that reaches here stops the build, and the headings and rows already
                // added stay on screen.
                L.error(e);
            }

        }
    }


}
