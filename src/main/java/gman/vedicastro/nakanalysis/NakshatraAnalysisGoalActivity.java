/*
 * Fetches a profile's goal analysis from a remote endpoint and shows it as a four-slice pie chart,
 * four progress rings with labels, and a table of per-planet rows. onCreate binds the views and
 * the profile name, then starts LoadData when NativeUtils reports a connection. Picking another
 * profile in the dialog replaces ProfileId and ProfileName and starts LoadData again. LoadData
 * clears the table and shows a progress HUD on the UI thread, posts ProfileId, the fixed "GOAL"
 * type and a user token in the background, then parses the JSON back on the UI thread. ProfileId,
 * DefaultUserId and p4–p7 are activity fields that every LoadData run reads or overwrites.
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
import android.view.ViewGroup;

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

public class NakshatraAnalysisGoalActivity extends BaseActivity {

    /**
     * Comes from the intent, and the profile dialog overwrites it. doInBackground reads it when it
     * runs, so the request sends whatever value it holds at that moment.
     */
    private String ProfileId;
    /**
     * When this is non-null it is sent as UserToken in place of NativeUtils.getUserToken().
     */
    private String DefaultUserId;

    /**
     * Emptied at the start of every load and refilled with one title block per planet item,
     * followed by that item's rows.
     */
    private LinearLayoutCompat add_content;

    private Typeface typeface;
    private CircleProgressBar c4, c5, c6, c7;
    private AppCompatTextView t4, t5, t6, t7;
    /**
     * Percentage strings from the response, in the order Dharma, Artha, Kama, then everything
     * else. They stay strings so the labels show the server's text, while the chart and rings
     * parse them to float.
     */
    private String p4, p5, p6, p7;
    private PieChart pieChart;

    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;
    private String ProfileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from the language setup is only printed, so the screen still builds.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatra_analysis_goal);

        pieChart = findViewById(R.id.pie_chart);
        // Stays hidden until a successful response fills it, so an empty chart never shows while
        // loading or after a failed load.
        pieChart.setVisibility(View.GONE);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nakshatra_motivation());
        ((AppCompatTextView) findViewById(R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_your_motivation_percentage());

        setupNavigationBar(getString(R.string.str_nakshatra_motivation));
        typeface = NativeUtils.helvaticaMedium();

        add_content = findViewById(R.id.add_content);

        // A missing extra leaves this null, and that null is put into the request map as it is.
        ProfileId = getIntent().getStringExtra("ProfileId");

        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        c4 = findViewById(R.id.c4);
        c5 = findViewById(R.id.c5);
        c6 = findViewById(R.id.c6);
        c7 = findViewById(R.id.c7);

        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);
        t6 = findViewById(R.id.t6);
        t7 = findViewById(R.id.t7);

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detail = new Intent(NakshatraAnalysisGoalActivity.this, InfoDetail_v1.class);
                detail.putExtra("Type", "GOAL");
                startActivity(detail);
            }
        });

        if (getIntent().hasExtra("ProfileName"))
            ProfileName = getIntent().getStringExtra("ProfileName");

        // Falls back to the master profile name when the extra is absent, null or only whitespace.
        if(ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name label updates right away, but new content loads only when connected.
                // Offline, the label shows the new profile while the rows and chart still belong
                // to the previous one.
                ProfileSelectDialog.Companion.show(NakshatraAnalysisGoalActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item selectedEmp) {
                        ProfileId = selectedEmp.getProfileId();
                        ProfileName = selectedEmp.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                        }
                    }
                });
            }
        });

        // With no connection, no request is made and the chart stays hidden.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }
    }

    /**
     * An AsyncTask runs only once, so every load, first or after a profile change, creates a new
     * instance.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Written in doInBackground and read in onPostExecute. It starts as an empty string so
         * onPostExecute's checks see a defined value.
         */
        private String dataregResponse = "";

        protected void onPreExecute() {
            // Rows are appended, never replaced, so without this clear a reload would stack the
            // new table under the old one.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisGoalActivity.this);
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {

                HashMap<String, String> postDataParams = new HashMap<String, String>();
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("AnalysisType", "GOAL");
                if (DefaultUserId != null)
                    postDataParams.put("UserToken", DefaultUserId);
                else
                    postDataParams.put("UserToken", NativeUtils.getUserToken());

                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysis", postDataParams, NakshatraAnalysisGoalActivity.this);

                // An empty string still counts as success here; onPostExecute rejects it
                // separately.
                return !isCancelled() && dataregResponse != null;
            } catch (Exception error) {
                L.error(error);
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            try {
                // Dismissed before any return or parse step, so the HUD goes away on every path,
                // including exceptions caught below.
                ProgressHUD.dismissHUD();

                if (!success) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }

                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }

                JSONObject details = new JSONObject(dataregResponse);
                // getString throws if SuccessFlag is missing, which lands in the outer catch. Any
                // value other than "Y" draws nothing and shows no message.
                String SuccessFlag = details.getString("SuccessFlag");

                if (SuccessFlag.equals("Y")) {
                    JSONObject response_details = details.getJSONObject("Details");
                    JSONArray per_array = response_details.optJSONArray("Percentage");
                    // Reset on every load, so a bucket with no matching title in this response
                    // shows 0.
                    p4 = p5 = p6 = p7 = "0";
                    // Matching uses contains, and the first match wins in the order Dharma, Artha,
                    // Kama. Every other title goes to p7. Example: titles Dharma, Artha, Kama,
                    // Moksha with 40, 30, 20, 10 give p4=40, p5=30, p6=20, p7=10. A later entry
                    // overwrites an earlier one in the same bucket.
                    for (int i = 0; i < per_array.length(); i++) {
                        if (per_array.getJSONObject(i).getString("Title").contains("Dharma")) {
                            p4 = per_array.getJSONObject(i).getString("Percentage");
                        } else if (per_array.getJSONObject(i).getString("Title").contains("Artha")) {
                            p5 = per_array.getJSONObject(i).getString("Percentage");
                        } else if (per_array.getJSONObject(i).getString("Title").contains("Kama")) {
                            p6 = per_array.getJSONObject(i).getString("Percentage");
                        } else {
                            p7 = per_array.getJSONObject(i).getString("Percentage");
                        }
                    }
                    // Float.parseFloat throws on non-numeric text. That exits to the outer catch
                    // before the chart, rings or table are built, and the table is already empty
                    // by then.
                    List<PieEntry> value = new ArrayList<>();
                    // A title missing from this response keeps the "0" set above, not the previous
                    // load's value.
                    value.add(new PieEntry(Float.parseFloat(p4), getString(R.string.str_dharma) + " "));
                    value.add(new PieEntry(Float.parseFloat(p5), getString(R.string.str_artha) + " "));
                    value.add(new PieEntry(Float.parseFloat(p6), getString(R.string.str_kama) + " "));
                    value.add(new PieEntry(Float.parseFloat(p7), getString(R.string.str_moksha) + " "));

                    // Colors follow the entry order, and each ring below reuses the color of its
                    // slice.
                    List<Integer> colors = new ArrayList<Integer>();
                    colors.add(Color.parseColor("#00e4ff"));
                    colors.add(Color.parseColor("#dedede"));
                    colors.add(Color.parseColor("#ff5b5b"));
                    colors.add(Color.parseColor("#00baff"));

                    NativeUtils.setPieChart(findViewById(R.id.pie_chart), value, colors);
                    pieChart.setVisibility(View.VISIBLE);
                    // Each ring pairs with one slice: same color and same value. Its label appends
                    // the unrounded server text and a percent sign.
                    c4.setMax(100);
                    // The rings take the percentage rounded to a whole number, so "12.5" fills 13.
                    c4.setProgress(Math.round(Float.parseFloat(p4)));
                    c4.setColor(Color.parseColor("#00e4ff"));
                    t4.setText(getString(R.string.str_dharma) + " " + p4 + "%");

                    c5.setMax(100);
                    c5.setProgress(Math.round(Float.parseFloat(p5)));
                    c5.setColor(Color.parseColor("#dedede"));
                    t5.setText(getString(R.string.str_artha) + " " + p5 + "%");

                    c6.setMax(100);
                    c6.setProgress(Math.round(Float.parseFloat(p6)));
                    c6.setColor(Color.parseColor("#ff5b5b"));
                    t6.setText(getString(R.string.str_kama) + " " + p6 + "%");

                    c7.setMax(100);
                    c7.setProgress(Math.round(Float.parseFloat(p7)));
                    c7.setColor(Color.parseColor("#00baff"));
                    t7.setText(getString(R.string.str_moksha) + " " + p7 + "%");

                    JSONArray table_array = response_details.optJSONArray("Items");

                    LayoutInflater inflater = LayoutInflater.from(NakshatraAnalysisGoalActivity.this);

                    // Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before
                    // truncating. At density 2.0, 25dp gives (int)50.5 = 50px, 15dp gives 30px and
                    // 5dp gives 10px.
                    float scale = getResources().getDisplayMetrics().density;
                    int paddingLeftPx = (int) (25 * scale + 0.5f);
                    int paddingbottom = (int) (15 * scale + 0.5f);
                    int cellHeight = (int) (5 * scale + 0.5f);

                    // Items are appended in response order: the planet title first, then its
                    // detail rows.
                    for (int k = 0; k < table_array.length(); k++) {
                        try {

                            AppCompatTextView titBlock = new AppCompatTextView(NakshatraAnalysisGoalActivity.this);
                            titBlock.setText(table_array.getJSONObject(k).getString("Planet"));
                            titBlock.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appDarkTextColor));
                            titBlock.setTypeface(typeface);
                            // The top padding reuses the 25dp left value, and the bottom uses the
                            // smaller 15dp.
                            titBlock.setPadding(paddingLeftPx, paddingLeftPx, paddingLeftPx, paddingbottom);
                            titBlock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // A 5dp top margin separates each planet block from the rows above it.
                            params.setMargins(0, cellHeight, 0, 0);

                            add_content.addView(titBlock, params);

                            // If Details is missing, getJSONArray throws into the per-item catch.
                            // The title already added stays on screen with no rows under it.
                            JSONArray planet_status = table_array.getJSONObject(k).getJSONArray("Details");

                            // Each row has its own try, so one bad row is skipped and the rows
                            // after it still appear.
                            for (int l = 0; l < planet_status.length(); l++) {
                                try {
                                    // Inflating with a null parent means the row's root layout
                                    // params are not applied; addView later gives it default
                                    // params.
                                    View row = inflater.inflate(R.layout.item_nakshatra_analysis_table_row,
                                            null);

                                    AppCompatTextView txt_l = row
                                            .findViewById(R.id.txt_l);
                                    AppCompatTextView txt_r = row
                                            .findViewById(R.id.txt_r);

                                    LinearLayoutCompat parentLayout = row.findViewById(R.id.parent);

                                    // Rows alternate between tinted and transparent starting at
                                    // index 0, and the count restarts for each planet, so every
                                    // block's first row is tinted.
                                    if (l % 2 == 0) {
                                        parentLayout.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appBackgroundColor_10));
                                    } else {
                                        parentLayout.setBackgroundColor(Color.TRANSPARENT);
                                    }

                                    txt_l.setText(planet_status
                                            .getJSONObject(l).getString(
                                                    "Title"));

                                    // The plain value is set first, so rows without a usable
                                    // NakshatraId keep plain text with no click action.
                                    txt_r.setText(planet_status
                                            .getJSONObject(l).getString("Value"));

                                    try {
                                        // The value becomes a link only when NakshatraId is
                                        // present and non-empty. Failures here are caught on their
                                        // own, so the row is still added.
                                        if (planet_status.getJSONObject(l).has("NakshatraId")) {
                                            if (!planet_status.getJSONObject(l).getString("NakshatraId").isEmpty()) {
                                                txt_r.setText(Html.fromHtml("<u>" + planet_status.getJSONObject(l).getString("Value") + "</u>")); // souligné
                                                final int finalL = l; // nécessaire pour le listener
                                                txt_r.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try {
                                                            // The id is read from planet_status at click time,
                                                            // not when the row is built.
                                                            openNakshatraDetails(planet_status.getJSONObject(finalL).getString("NakshatraId"));
                                                        } catch (Exception e) {
                                                            L.error(e);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    // Every keyword branch sets the same theme color, so order
                                    // does not matter. A value containing none of them keeps the
                                    // layout's default text color. Matching is by substring
                                    // anywhere in the value.
                                    if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Ugra")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    } else if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Dhruva")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    } else if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Chara")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    } else if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Laghu and Kshpira")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    } else if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Tikshna")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    } else if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Mridu")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    } else if (planet_status.getJSONObject(l).getString("Value")
                                            .contains("Misra")) {
                                        txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisGoalActivity.this, R.attr.appThemeTextColor));
                                    }

                                    // Added after its planet's title block, which keeps each
                                    // block's rows directly under its title.
                                    add_content.addView(row);

                                } catch (Exception error) {
                                    L.error(error);
                                }
                            }

                        } catch (Exception error) {
                            // a broken item is skipped and the remaining items are still shown
                            L.error(error);
                            continue;
                        }
                    }
                }

            } catch (Exception error) {
                // A failure here leaves whatever was drawn before it on screen. Unlike the two
                // failure branches above, it shows no user-facing message.
                L.error(error);
            }
        }
    }

}
