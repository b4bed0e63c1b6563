/*
 * Shows a profile's share of five elements as a pie chart, five circular bars with labels, and
 * per-planet tables of title and value rows. onCreate binds the views, reads the profile id and
 * name from the intent (the name falls back to the master profile), and starts LoadData when the
 * device is connected. Picking another profile in the dialog replaces the id and name and starts
 * LoadData again. LoadData clears the table container, posts the profile id, analysis type and a
 * user token in the background, then on the UI thread parses the JSON reply into p1 to p5 and the
 * views. The percentage fields are filled by the parse loop before the chart and bar code reads
 * them, so that loop must run first.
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

/**
 * Keeps the views found in onCreate as fields so each LoadData run can fill them after its
 * request.
 */
public class NakshatraAnalysisElementsActivity extends BaseActivity {

    /**
     * p1 to p5 hold the percentage strings for Water, Earth, Fire, Air, and any other title, which
     * is shown as Ether. They are reset to "0" before each parse.
     */
    private String ProfileId, ProfileName, DefaultUserId, p1, p2, p3, p4, p5;
    /**
     * add_content receives the planet headers and rows built in onPostExecute and is emptied at
     * the start of each load; update_profile_select opens the profile picker.
     */
    private LinearLayoutCompat add_content, update_profile_select;
    /**
     * c1 to c5 and t1 to t5 pair by index with p1 to p5, so bar and label 1 show Water and bar and
     * label 5 show Ether.
     */
    private CircleProgressBar c1, c2, c3, c4, c5;
    private AppCompatTextView t1, t2, t3, t4, t5, update_profile_name, update_profile_change;
    /**
     * Set once in onCreate, before any load can finish, and applied to every planet header.
     */
    private Typeface robotoMedium;
    /**
     * Same view as R.id.pie_chart; it stays hidden until the first reply with SuccessFlag Y is
     * parsed, and a later failed load does not hide it again.
     */
    private PieChart pieChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated; any exception is only printed and the screen still
        // opens.
        try { UtilsKt.languageSet(getBaseContext()); } catch (Exception e) { e.printStackTrace(); }
        setContentView(R.layout.activity_nakshatra_analysis_elements);
        pieChart = (PieChart) findViewById(R.id.pie_chart);
        // Hidden until there is data to draw, so an empty chart never shows.
        pieChart.setVisibility(View.GONE);
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nakshatra_elements());
        ((AppCompatTextView) findViewById(R.id.ti_txt)).setText(getString(R.string.str_your_elements_percentage));
        setupNavigationBar(getString(R.string.str_title_nakshatra_element));
        robotoMedium = NativeUtils.helvaticaMedium();

        add_content = (LinearLayoutCompat) findViewById(R.id.add_content);
        // ProfileId is sent as is in the request, even when the caller passed none.
        ProfileId = getIntent().getStringExtra("ProfileId");
        // A non-null DefaultUserId replaces the stored user token in the request.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        c1 = (CircleProgressBar) findViewById(R.id.c1);
        c2 = (CircleProgressBar) findViewById(R.id.c2);
        c3 = (CircleProgressBar) findViewById(R.id.c3);
        c4 = (CircleProgressBar) findViewById(R.id.c4);
        c5 = (CircleProgressBar) findViewById(R.id.c5);
        t1 = (AppCompatTextView) findViewById(R.id.t1);
        t2 = (AppCompatTextView) findViewById(R.id.t2);
        t3 = (AppCompatTextView) findViewById(R.id.t3);
        t4 = (AppCompatTextView) findViewById(R.id.t4);
        t5 = (AppCompatTextView) findViewById(R.id.t5);

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the explanation screen with Type ELEMENTS, the same analysis type the
                // request sends.
                Intent intent = new Intent(NakshatraAnalysisElementsActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type", "ELEMENTS");
                startActivity(intent);
            }
        });

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A missing, empty or blank name such as "  " falls back to the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection replaces both profile fields and reloads; with no connection the
                // shown name changes but the previous profile's data stays on screen.
                ProfileSelectDialog.Companion.show(NakshatraAnalysisElementsActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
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


        // Nothing is requested offline, so the chart stays hidden and the table empty.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }


    }

    /**
     * Fetches the analysis for the current ProfileId off the UI thread and builds every data view
     * from the reply. A new instance runs for each load, as an AsyncTask can execute only once.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Written in doInBackground and read in onPostExecute; starting empty means an early
         * failure leaves an empty string, not a stale reply.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing here keeps a reload from stacking a second set of planet tables under the
            // first.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisElementsActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("ProfileId", ProfileId);
                stringHashMap.put("AnalysisType", "ELEMENTS");
                // A null DefaultUserId means the stored user token is sent instead.
                if (DefaultUserId != null) {
                    stringHashMap.put("UserToken", DefaultUserId);
                } else {
                    stringHashMap.put("UserToken", NativeUtils.getUserToken());
                }
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysis", stringHashMap, NakshatraAnalysisElementsActivity.this);
                // A cancelled task reports failure even if a reply arrived.
                if (isCancelled()) {
                    return false;
                }
                // True means only that a reply came back; its content is checked in onPostExecute.
                return dataregResponse != null;
            } catch (Exception e) {
                // Any exception during the call is logged and becomes false, which shows the
                // connection message.
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed first so the HUD goes away on every path, including parse failures
                // caught below.
                ProgressHUD.dismissHUD();
                if (!result) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                } else {
                    // An empty reply gets the same connection message as a failed call.
                    if (dataregResponse == null || dataregResponse.isEmpty()) {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    } else {
                        JSONObject jsonObject = new JSONObject(dataregResponse);
                        String SuccessFlag = jsonObject.getString("SuccessFlag");
                        // Any SuccessFlag other than Y shows nothing and no message; a missing
                        // SuccessFlag or Details throws and is logged by the outer catch.
                        if (SuccessFlag.equals("Y")) {
                            JSONObject details = jsonObject.getJSONObject("Details");

                            // optJSONArray gives null when Percentage is absent or not an array;
                            // percentage.length() then throws, the outer catch logs it, and no
                            // chart, bars or rows are drawn.
                            JSONArray percentage = details.optJSONArray("Percentage");
                            // Titles are matched exactly. Any title that isn't Water, Earth, Fire
                            // or Air overwrites p5. A missing title leaves its field at "0".
                            p1 = p2 = p3 = p4 = p5 = "0";
                            // For [{Title:Water, Percentage:30}, {Title:Fire, Percentage:50}] the
                            // loop leaves p1 at 30, p3 at 50 and the others at 0.
                            for (int i = 0; i < percentage.length(); i++) {
                                if (percentage.getJSONObject(i).getString("Title").equals("Water")) {
                                    p1 = percentage.getJSONObject(i).getString("Percentage");
                                } else if (percentage.getJSONObject(i).getString("Title").equals("Earth")) {
                                    p2 = percentage.getJSONObject(i).getString("Percentage");
                                } else if (percentage.getJSONObject(i).getString("Title").equals("Fire")) {
                                    p3 = percentage.getJSONObject(i).getString("Percentage");
                                } else if (percentage.getJSONObject(i).getString("Title").equals("Air")) {
                                    p4 = percentage.getJSONObject(i).getString("Percentage");
                                } else {
                                    p5 = percentage.getJSONObject(i).getString("Percentage");
                                }
                            }

                            List<PieEntry> pieEntries = new ArrayList<>();
                            // Entries and colorsAry are paired by index, so Water takes the first
                            // color and Ether the last; reordering one list without the other
                            // mislabels slices. A non-numeric percentage throws here and stops all
                            // drawing after it.
                            pieEntries.add(new PieEntry(Float.parseFloat(p1), getString(R.string.str_water) + " "));
                            pieEntries.add(new PieEntry(Float.parseFloat(p2), getString(R.string.str_earth) + " "));
                            pieEntries.add(new PieEntry(Float.parseFloat(p3), getString(R.string.str_fire) + " "));
                            pieEntries.add(new PieEntry(Float.parseFloat(p4), getString(R.string.str_air) + " "));
                            pieEntries.add(new PieEntry(Float.parseFloat(p5), getString(R.string.str_ether) + " "));

                            List<Integer> colorsAry = new ArrayList<>();
                            // The same five color strings are reused for c1 to c5 below so each
                            // bar matches its slice.
                            colorsAry.add(Color.parseColor("#00a2ff"));
                            colorsAry.add(Color.parseColor("#4bec57"));
                            colorsAry.add(Color.parseColor("#ff5b5b"));
                            colorsAry.add(Color.parseColor("#00e4ff"));
                            colorsAry.add(Color.parseColor("#dedede"));
                            // Looks up the pie view again; it is the same view as the pieChart
                            // field.
                            NativeUtils.setPieChart((PieChart) findViewById(R.id.pie_chart), pieEntries, colorsAry);
                            pieChart.setVisibility(View.VISIBLE);

                            // Max 100 lets the percentage be used directly as the fill amount.
                            c1.setMax(100);
                            // "40" fills 40 of 100, and a decimal such as "40.5" is rounded to
                            // the nearest whole number for the bar.
                            c1.setProgress(Math.round(Float.parseFloat(p1)));
                            c1.setColor(Color.parseColor("#00a2ff"));
                            // The label shows the server string unrounded, e.g. "Water 40.5%",
                            // while the bar fills 41.
                            t1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_water() + " " + p1 + "%");

                            c2.setMax(100);
                            c2.setProgress(Math.round(Float.parseFloat(p2)));
                            c2.setColor(Color.parseColor("#4bec57"));
                            t2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_earth() + " " + p2 + "%");

                            c3.setMax(100);
                            c3.setProgress(Math.round(Float.parseFloat(p3)));
                            c3.setColor(Color.parseColor("#ff5b5b"));
                            t3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_fire() + " " + p3 + "%");

                            c4.setMax(100);
                            c4.setProgress(Math.round(Float.parseFloat(p4)));
                            c4.setColor(Color.parseColor("#00e4ff"));
                            t4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_air() + " " + p4 + "%");

                            c5.setMax(100);
                            c5.setProgress(Math.round(Float.parseFloat(p5)));
                            c5.setColor(Color.parseColor("#dedede"));
                            t5.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ether() + " " + p5 + "%");

                            // Holds one object per planet, each with a Planet name and a Details
                            // array of rows.
                            JSONArray Items = details.optJSONArray("Items");

                            // dp to px for the planet header padding and margin
                            final float scale = getResources().getDisplayMetrics().density;
                            // Adding 0.5 before the int cast rounds to the nearest pixel: at
                            // density 1.5, 25dp gives 37.5 + 0.5 = 38, 15dp gives 23 and 5dp gives
                            // 8.
                            int dpAsPixels = (int) (25 * scale + 0.5f);
                            int dpAsPixels2 = (int) (15 * scale + 0.5f);
                            int dpAsPixels3 = (int) (5 * scale + 0.5f);
                            // Each planet gets a header text view followed by its rows, all
                            // appended in order to add_content.
                            for (int i = 0; i < Items.length(); i++) {
                                AppCompatTextView textView = new AppCompatTextView(NakshatraAnalysisElementsActivity.this);
                                textView.setText(Items.getJSONObject(i).getString("Planet"));
                                textView.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appDarkTextColor));
                                textView.setTypeface(robotoMedium);
                                // 25dp on the left, top and right and 15dp below, plus the 5dp top
                                // margin, separate each header from the table above it.
                                textView.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels2);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, dpAsPixels3, 0, 0);
                                add_content.addView(textView, layoutParams);

                                if (Items != null) {
                                    LayoutInflater mInflater = LayoutInflater.from(NakshatraAnalysisElementsActivity.this);
                                    // A planet without a Details array throws to the outer catch,
                                    // so its rows and every later planet are skipped, while
                                    // earlier planets stay shown.
                                    JSONArray jsonArray = Items.getJSONObject(i).getJSONArray("Details");
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        try {
                                            // Inflating with a null parent drops the row root's
                                            // layout attributes; addView then gives the row the
                                            // container's default params.
                                            View rowView = mInflater.inflate(R.layout.item_nakshatra_analysis_table_row, null);
                                            AppCompatTextView txt_l = rowView.findViewById(R.id.txt_l);
                                            AppCompatTextView txt_r = rowView.findViewById(R.id.txt_r);
                                            LinearLayoutCompat parent = rowView.findViewById(R.id.parent);
                                            // Stripes restart for each planet because j resets:
                                            // rows 0, 2 and 4 get the tinted background, rows 1, 3
                                            // and 5 stay transparent.
                                            if (j % 2 == 0) {
                                                parent.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                parent.setBackgroundColor(Color.TRANSPARENT);
                                            }

                                            // Title and Value are required; a missing one throws
                                            // to the row catch below, and that row is not added.
                                            txt_l.setText(jsonArray.getJSONObject(j).getString("Title"));
                                            txt_r.setText(jsonArray.getJSONObject(j).getString("Value"));

                                            try {
                                                // A non-empty NakshatraId turns the value into an
                                                // underlined link; a failure here is logged and the
                                                // row still shows the plain value.
                                                if (jsonArray.getJSONObject(j).has("NakshatraId") && !jsonArray.getJSONObject(j).getString("NakshatraId").isEmpty()) {
                                                    txt_r.setText(Html.fromHtml("<u>" + jsonArray.getJSONObject(j).getString("Value") + "</u>"));
                                                    // finalJ copies the loop index because the listener
                                                    // needs an effectively final variable; the id is
                                                    // read again from jsonArray at click time.
                                                    int finalJ = j;
                                                    txt_r.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            try {
                                                                openNakshatraDetails(jsonArray.getJSONObject(finalJ).getString("NakshatraId"));
                                                            } catch (Exception e) {
                                                                L.error(e);
                                                            }
                                                        }
                                                    });
                                                }
                                            } catch (Exception e) {
                                                L.error(e);
                                            }

                                            // Every branch applies the same theme text color, so
                                            // any Value containing one of the five element names,
                                            // e.g. "Fire dominant", is tinted, and other values
                                            // keep the layout's color. The match is case
                                            // sensitive.
                                            if (jsonArray.getJSONObject(j).getString("Value").contains("Water")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appThemeTextColor));
                                            } else if (jsonArray.getJSONObject(j).getString("Value").contains("Earth")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appThemeTextColor));
                                            } else if (jsonArray.getJSONObject(j).getString("Value").contains("Fire")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appThemeTextColor));
                                            } else if (jsonArray.getJSONObject(j).getString("Value").contains("Air")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appThemeTextColor));
                                            } else if (jsonArray.getJSONObject(j).getString("Value").contains("Ether")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisElementsActivity.this, R.attr.appThemeTextColor));
                                            }
                                            // Added only after the row's text, background and
                                            // color have all been set.
                                            add_content.addView(rowView);
                                        } catch (Exception ex) {
                                            // A failing row is logged and the loop moves to the
                                            // next row; the return runs only if logging itself
                                            // throws, and it ends the whole onPostExecute.
                                            try {
                                                ex.printStackTrace();
                                                L.m("res", "Error " + ex.getMessage());
                                            } catch (Exception e) {
                                                L.error(e);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                // Catches JSON and number errors from the whole parse; whatever was drawn before
                // the failure stays on screen.
                L.error(e);
            }
        }
    }

}
