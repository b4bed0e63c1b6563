/*
 * Fetches and shows a profile's nakshatra disposition breakdown. On create, and again after the
 * user picks another profile, a background task posts the profile id, a fixed analysis type and a
 * user token to a remote endpoint. Back on the main thread it parses the JSON into seven
 * percentage strings that fill seven circular rings and their labels, and configures a pie chart
 * that stays hidden. It then appends a heading per planet, each followed by shaded and plain
 * detail rows. ProfileId, ProfileName and DefaultUserId are fields shared by the UI callbacks and
 * the task, and the profile callback updates ProfileId before starting a new task so the request
 * reads the new id.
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

/**
 * Screen that shows the disposition percentages and per-planet detail rows. All loading goes
 * through the inner LoadData task, which reads and writes this activity's fields.
 */
public class NakshatraAnalysisDispositionActivity extends BaseActivity {

    /**
     * ProfileId selects whose analysis is requested and is replaced when another profile is
     * picked. DefaultUserId, when the intent carries it, is sent as the token in place of the
     * stored user token.
     */
    private String ProfileId, DefaultUserId;
    private LinearLayoutCompat add_content;
    /**
     * c1..c7 and t1..t7 are paired slots in the fixed order Ugra, Dhruva, Chara, Laghu and
     * Kshpira, Tikshna, Mridu, Mishra. Each ring and label is filled from the p field with the
     * same number.
     */
    private CircleProgressBar c1, c2, c3, c4, c5, c6, c7;
    private AppCompatTextView t1, t2, t3, t4, t5, t6, t7;
    /**
     * Raw percentage strings from the last parsed response. They are parsed with Float.parseFloat
     * for both the pie and the rings, so a non-numeric value throws and the outer catch in
     * onPostExecute stops the rest of the rendering.
     */
    private String p1, p2, p3, p4, p5, p6, p7;
    /**
     * Kept as a field so the chart can be hidden again after each load configures it.
     */
    private PieChart pieChart;
    private Typeface robotoMedium;
    private String ProfileName;
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // A failure while setting the language is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e) {e.printStackTrace();}
        setContentView(R.layout.activity_nakshatra_analysis_disposition);
        pieChart = findViewById(R.id.pie_chart);
        // The chart starts hidden, and onPostExecute hides it again after filling it, so only the
        // rings show percentages.
        pieChart.setVisibility(View.GONE);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nakshatra_dispostion());
        ((AppCompatTextView)findViewById(R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_your_dispostion_percentage());
        setupNavigationBar(getString(R.string.str_title_nakshatra_disposition));
        robotoMedium = NativeUtils.helvaticaMedium();
        add_content = findViewById(R.id.add_content);
        // Both extras may be absent, in which case ProfileId stays null until a profile is picked
        // and DefaultUserId stays null, which selects the stored token in doInBackground.
        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        c1 = (CircleProgressBar) findViewById(R.id.c1);
        c2 = (CircleProgressBar) findViewById(R.id.c2);
        c3 = (CircleProgressBar) findViewById(R.id.c3);
        c4 = (CircleProgressBar) findViewById(R.id.c4);
        c5 = (CircleProgressBar) findViewById(R.id.c5);
        c6 = (CircleProgressBar) findViewById(R.id.c6);
        c7 = (CircleProgressBar) findViewById(R.id.c7);

        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);
        t6 = findViewById(R.id.t6);
        t7 = findViewById(R.id.t7);

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NakshatraAnalysisDispositionActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type", "DISPOSITION");
                startActivity(intent);
            }
        });





        // The first load runs only when a connection is reported, and nothing retries it. An
        // offline start therefore shows no data until a profile is picked while connected.
        if (NativeUtils.isDeveiceConnected()) {

            new LoadData().execute();
        }

        if(getIntent().hasExtra("ProfileName")) {
            ProfileName = (getIntent().getStringExtra("ProfileName"));
        }

        // A missing, empty or whitespace-only name falls back to the master profile name. The
        // label then shows that name even if ProfileId came from the intent.
        if(ProfileName==null || ProfileName.trim().length()==0){
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        //Profile Name
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback sets ProfileId and ProfileName before starting LoadData, because
                // doInBackground reads ProfileId when it builds the request.
                ProfileSelectDialog.Companion.show(NakshatraAnalysisDispositionActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item mSelectedProfile) {
                        ProfileId = mSelectedProfile.getProfileId();
                        ProfileName = mSelectedProfile.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads one analysis. onPreExecute clears old content and shows the HUD, doInBackground posts
     * the request, and onPostExecute parses and draws. The varargs passed to execute are not used.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Written on the background thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground returns.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing here, on the main thread before the request, makes each load replace the
            // previous rows instead of appending to them.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisDispositionActivity.this);
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                final HashMap<String, String> postparams = new HashMap<String, String>();

                postparams.put("ProfileId", ProfileId);
                postparams.put("AnalysisType", "DISPOSITION");

                // Example: opened with a DefaultUserId extra, that value is sent as UserToken.
                // Otherwise the token from NativeUtils is used.
                if (DefaultUserId != null){
                    postparams.put("UserToken", DefaultUserId);
                }else{
                    postparams.put("UserToken", NativeUtils.getUserToken());
                }

                final PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://astro-api.example/v5/public/nakshatra/nakshataraanalysis", postparams, NakshatraAnalysisDispositionActivity.this);
                // A task cancelled during the request reports failure, so onPostExecute shows the
                // connectivity message instead of parsing.
                if (isCancelled()) {
                    return false;
                }
                // An empty string still counts as success here, and onPostExecute handles it
                // separately.
                return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The HUD is dismissed first, so any exception thrown later in this method still
                // leaves it closed.
                ProgressHUD.dismissHUD();
                final JSONObject jsonObject;

                // A failed request and an empty body both end with the same connectivity toast,
                // and the cleared container stays empty.
                if (!result) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                } else {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        jsonObject = new JSONObject(dataregResponse);
                    }else{
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                        return;
                    }


                    // getString throws if SuccessFlag is missing, and the outer catch logs it. Any
                    // flag other than "Y" simply shows nothing.
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        JSONObject detailsObject = jsonObject.getJSONObject("Details");
                        JSONArray percentage = detailsObject.optJSONArray("Percentage");

                        // Titles are matched by substring in this fixed order, and the first match
                        // wins. Any title that matches none of the six goes to p7, so that slot
                        // also collects unknown or misspelled titles. A repeated title overwrites
                        // the earlier value. p1..p7 are reset to "0" before each parse, so after a
                        // profile switch a title missing from the new response shows 0 rather
                        // than the previous load's value.
                        p1 = p2 = p3 = p4 = p5 = p6 = p7 = "0";
                        for (int j = 0; j < percentage.length(); j++) {
                            if (percentage.getJSONObject(j).getString("Title").contains("Ugra")) {
                                p1 = percentage.getJSONObject(j).getString("Percentage");
                            } else if (percentage.getJSONObject(j).getString("Title").contains("Dhruva")) {
                                p2 = percentage.getJSONObject(j).getString("Percentage");
                            } else if (percentage.getJSONObject(j).getString("Title").contains("Chara")) {
                                p3 = percentage.getJSONObject(j).getString("Percentage");
                            } else if (percentage.getJSONObject(j).getString("Title").contains("Laghu and Kshpira")) {
                                p4 = percentage.getJSONObject(j).getString("Percentage");
                            } else if (percentage.getJSONObject(j).getString("Title").contains("Tikshna")) {
                                p5 = percentage.getJSONObject(j).getString("Percentage");
                            } else if (percentage.getJSONObject(j).getString("Title").contains("Mridu")) {
                                p6 = percentage.getJSONObject(j).getString("Percentage");
                            } else {
                                p7 = percentage.getJSONObject(j).getString("Percentage");
                            }
                        }

                        // Entries follow the same slot order as the rings. The label is the
                        // localized name plus a trailing space.
                        List<PieEntry> pieList = new ArrayList<>();
                        pieList.add(new PieEntry(Float.parseFloat(p1), getString(R.string.str_ugra) + " "));
                        pieList.add(new PieEntry(Float.parseFloat(p2), getString(R.string.str_dhruva) + " "));
                        pieList.add(new PieEntry(Float.parseFloat(p3), getString(R.string.str_chara) + " "));
                        pieList.add(new PieEntry(Float.parseFloat(p4), getString(R.string.str_laghu_kshpira) + " "));
                        pieList.add(new PieEntry(Float.parseFloat(p5), getString(R.string.str_tikshana) + " "));
                        pieList.add(new PieEntry(Float.parseFloat(p6), getString(R.string.str_mridhu) + " "));
                        pieList.add(new PieEntry(Float.parseFloat(p7), getString(R.string.str_mishra) + " "));

                        // Colors are matched to pieList by index, and the same hex values are
                        // repeated for the rings below.
                        List<Integer> colorList = new ArrayList<>();
                        colorList.add(Color.parseColor("#00a2ff"));
                        colorList.add(Color.parseColor("#4bec57"));
                        colorList.add(Color.parseColor("#ff5b5b"));
                        colorList.add(Color.parseColor("#00e4ff"));
                        colorList.add(Color.parseColor("#dedede"));
                        colorList.add(Color.parseColor("#ff5b5b"));
                        colorList.add(Color.parseColor("#00baff"));
                        // The chart is configured through the shared helper, then hidden on the
                        // next line.
                        NativeUtils.setPieChart(findViewById(R.id.pie_chart), pieList, colorList);
                        pieChart.setVisibility(View.GONE);

                        c1.setMax(100);
                        // Percentages are rounded to whole numbers for the rings, so "12.5"
                        // fills 13.
                        c1.setProgress(Math.round(Float.parseFloat(p1)));
                        c1.setColor(Color.parseColor("#00a2ff"));
                        t1.setText(getString(R.string.str_ugra) + " " + p1 + "%");

                        c2.setMax(100);
                        c2.setProgress(Math.round(Float.parseFloat(p2)));
                        c2.setColor(Color.parseColor("#4bec57"));
                        t2.setText(getString(R.string.str_dhruva) + " " + p2 + "%");

                        c3.setMax(100);
                        c3.setProgress(Math.round(Float.parseFloat(p3)));
                        c3.setColor(Color.parseColor("#ff5b5b"));
                        t3.setText(getString(R.string.str_chara) + " " + p3 + "%");

                        c4.setMax(100);
                        c4.setProgress(Math.round(Float.parseFloat(p4)));
                        c4.setColor(Color.parseColor("#00e4ff"));
                        t4.setText(getString(R.string.str_laghu_kshpira) + " " + p4 + "%");

                        c5.setMax(100);
                        c5.setProgress(Math.round(Float.parseFloat(p5)));
                        c5.setColor(Color.parseColor("#dedede"));
                        t5.setText(getString(R.string.str_tikshana) + " " + p5 + "%");

                        c6.setMax(100);
                        c6.setProgress(Math.round(Float.parseFloat(p6)));
                        c6.setColor(Color.parseColor("#ff5b5b"));
                        t6.setText(getString(R.string.str_mridhu) + " " + p6 + "%");

                        c7.setMax(100);
                        c7.setProgress(Math.round(Float.parseFloat(p7)));
                        c7.setColor(Color.parseColor("#00baff"));
                        t7.setText(getString(R.string.str_mishra) + " " + p7 + "%");


                        // Each element of Items is expected to hold a Planet name and a Details
                        // array of Title/Value rows.
                        final JSONArray array = detailsObject.optJSONArray("Items");
                        // Converts dp to pixels with rounding. At density 2.0, 25 dp gives
                        // (int)(50.5) = 50 px, 15 dp gives 30 px and 5 dp gives (int)(10.5) = 10
                        // px.
                        final float scale = getResources().getDisplayMetrics().density;
                        int padding_3 = (int) (25 * scale + 0.5f);
                        int padding_13 = (int) (15 * scale + 0.5f);
                        int margin = (int) (5 * scale + 0.5f);

                        for (int i = 0; i < array.length(); i++) {


                            AppCompatTextView planetTitle = new AppCompatTextView(NakshatraAnalysisDispositionActivity.this);
                            planetTitle.setText(array.getJSONObject(i).getString("Planet"));
                            planetTitle.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appDarkTextColor));
                            planetTitle.setTypeface(robotoMedium);
                            // The heading gets 25 dp on the top and sides and 15 dp below, so it
                            // sits closer to its rows than to the previous block.
                            planetTitle.setPadding(padding_3, padding_3, padding_3, padding_13);
                            planetTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                            LinearLayoutCompat.LayoutParams textParam = new LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            // A 5 dp top margin separates each planet heading from the rows of the
                            // planet before it.
                            textParam.setMargins(0, margin, 0, 0);
                            add_content.addView(planetTitle, textParam);


                            // getJSONArray throws when a planet has no Details. The exception
                            // reaches the outer catch, so that planet's rows and every later
                            // planet are not drawn.
                            final JSONArray details = array.getJSONObject(i).getJSONArray("Details");
                            final LayoutInflater inflater;

                            if (array != null) {
                                inflater = LayoutInflater.from(NakshatraAnalysisDispositionActivity.this);
                                // Each row has its own try, so a row that fails to parse is logged
                                // and skipped while the following rows are still added.
                                for (int j = 0; j < details.length(); j++) {
                                    try {
                                        // The row is inflated without a parent, and addView later
                                        // attaches it with the container's default layout
                                        // parameters.
                                        View inflateView = inflater.inflate(R.layout.item_nakshatra_analysis_table_row, null);
                                        final AppCompatTextView txt_l = inflateView.findViewById(R.id.txt_l);
                                        final AppCompatTextView txt_r = inflateView.findViewById(R.id.txt_r);
                                        LinearLayoutCompat parent = inflateView.findViewById(R.id.parent);
                                        // Rows at even indexes (0, 2, 4, …) get the shaded
                                        // background and odd ones are transparent, giving a
                                        // striped table.
                                        if (j % 2 == 0) {
                                            parent.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appBackgroundColor_10));
                                        } else {
                                            parent.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        txt_l.setText(details.getJSONObject(j).getString("Title"));
                                        txt_r.setText(details.getJSONObject(j).getString("Value"));

                                        try{
                                            // Only a present, non-empty NakshatraId makes the
                                            // value underlined and clickable. Rows without one
                                            // keep the plain text set above.
                                            if(details.getJSONObject(j).has("NakshatraId")){
                                                if (!details.getJSONObject(j).getString("NakshatraId").isEmpty()) {
                                                    txt_r.setText(Html.fromHtml("<u>"+details.getJSONObject(j).getString("Value")+"</u>"));
                                                    // k is a final copy of j, because the anonymous
                                                    // listener cannot capture the changing loop
                                                    // variable.
                                                    final int k = j;
                                                    txt_r.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            try {
                                                                // The id is read again from details at click time
                                                                // and handed to openNakshatraDetails.
                                                                openNakshatraDetails(details.getJSONObject(k).getString("NakshatraId"));
                                                            }catch(Exception e){
                                                                L.error(e);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }catch (Exception e){
                                            L.error(e);
                                        }

                                        // Every branch applies the same theme color. In effect, a
                                        // value containing any of these seven names is
                                        // highlighted, and any other value keeps the row layout's
                                        // default color.
                                        if (details.getJSONObject(j).getString("Value").contains("Ugra")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        } else if (details.getJSONObject(j).getString("Value").contains("Dhruva")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        } else if (details.getJSONObject(j).getString("Value").contains("Chara")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        } else if (details.getJSONObject(j).getString("Value").contains("Laghu and Kshpira")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        } else if (details.getJSONObject(j).getString("Value").contains("Tikshna")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        } else if (details.getJSONObject(j).getString("Value").contains("Mridu")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        } else if (details.getJSONObject(j).getString("Value").contains("Misra")) {
                                            txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisDispositionActivity.this, R.attr.appThemeTextColor));
                                        }

                                        // The row is added right after its planet heading and
                                        // earlier rows, so the rows appear grouped under their
                                        // planet in response order.
                                        add_content.addView(inflateView);

                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            }
                        }
                    }


                }
            } catch (Exception e) {
                // Any parse or rendering error ends up here and is only logged. Views already
                // added stay on screen.
                L.error(e);
            }
        }
    }


}
