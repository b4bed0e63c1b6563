/*
 * Shows one profile's nakshatra guna breakdown: a pie chart, three circular gauges for the Sattva,
 * Tamas and Rajas percentages, and a table with one row per planet. onCreate reads the profile
 * from the intent, fills the localized labels and starts a LoadData task. The task posts the
 * profile id and a user token, and its onPostExecute parses the JSON reply into the chart, gauges
 * and rows on the UI thread. Picking another profile in the header dialog swaps ProfileId and
 * ProfileName and starts a new LoadData, so every load reads whichever profile those fields hold
 * at that moment.
 */
package gman.vedicastro.nakanalysis;

import static gman.vedicastro.utils.UtilsKt.getAttributeColor;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NakshatraAnalysisGunaActivity  extends BaseActivity {


    /**
     * Header views for the current profile: update_profile_name shows the name and
     * update_profile_change is passed to the profile dialog.
     */
    private AppCompatTextView update_profile_name,update_profile_change;

    private PieChart pieChart;

    /**
     * The percentage fields live on the activity and are reset to "0" before each parse, so a
     * title missing from a later response shows 0, not the value from the previous profile.
     */
    private String ProfileId,ProfileName,DefaultUserId,SattvaPercetage,TamasPercentage,RajasPercentage;

    /**
     * add_content holds the inflated table rows and is emptied before every load;
     * update_profile_select is the tappable header that opens the profile dialog.
     */
    private LinearLayoutCompat add_content,update_profile_select;

    /**
     * Circular gauges that LoadData fills, one per guna, each scaled 0 to 100.
     */
    private CircleProgressBar sattva_pro,tamas_pro,rajas_pro;

    /**
     * Text labels under the gauges, set to the guna name followed by the raw percentage string and
     * a percent sign.
     */
    private AppCompatTextView rajas_per,tamas_per,sattva_per;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure here is only printed, so the layout is still inflated and the screen still
        // builds.
        try {
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatra_analysis_guna);

        pieChart = findViewById(R.id.pie_chart);
        // The chart stays hidden until a successful response has filled it, so no empty chart
        // shows while loading or after a failed load.
        pieChart.setVisibility(View.GONE);

        RelativeLayout mRelativeLayout = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(mRelativeLayout);

        AppCompatTextView change_ = findViewById(R.id.updated_name_change);
        change_.setText(getPrefs().getLanguagePrefs().getStr_change());

        AppCompatTextView str_rajas = findViewById(R.id.tv_header_rajas);
        str_rajas.setText(getPrefs().getLanguagePrefs().getStr_rajas());

        AppCompatTextView str_tamas = findViewById(R.id.tv_header_tamas);
        str_tamas.setText(getPrefs().getLanguagePrefs().getStr_tamas());

        AppCompatTextView str_sattva = findViewById(R.id.tv_header_sattva);
        str_sattva.setText(getPrefs().getLanguagePrefs().getStr_sattva());

        AppCompatTextView str_nakshatra_gunas = findViewById(R.id.whatisthis);
        str_nakshatra_gunas.setText(getPrefs().getLanguagePrefs().getStr_what_is_nakshatra_gunas());

        AppCompatTextView str_percentage = findViewById(R.id.ti_txt);
        str_percentage.setText(getPrefs().getLanguagePrefs().getStr_your_guna_percentage());


        setupNavigationBar(getString(R.string.str_title_nakshatra_gunas));

        add_content = findViewById(R.id.add_content);

        ProfileId = getIntent().getStringExtra("ProfileId");
        // DefaultUserId may be null; doInBackground then falls back to the stored user token.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        sattva_pro = findViewById(R.id.sattva_pro);
        tamas_pro = findViewById(R.id.tamas_pro);
        rajas_pro = findViewById(R.id.rajas_pro);

        rajas_per = findViewById(R.id.rajas_per);
        tamas_per = findViewById(R.id.tamas_per);
        sattva_per = findViewById(R.id.sattva_per);

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A blank or missing name from the intent falls back to the master profile name, so the
        // header never shows empty text when the intent lacks a name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = getPrefs().getMasterProfileName();
        }


        AppCompatTextView header_planets = findViewById(R.id.tv_header_planets);
        header_planets.setText(getPrefs().getLanguagePrefs().getStr_planets());


        // Tapping the "what is nakshatra gunas" text opens the info screen with type GUNA.
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NakshatraAnalysisGunaActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type","GUNA");
                startActivity(intent);
            }
        });

        AppCompatTextView header_nakshatra = findViewById(R.id.tv_header_nakshatra);
        header_nakshatra.setText(getPrefs().getLanguagePrefs().getStr_nakshatra());

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected profile replaces both fields before the reload, and the name in the
                // header changes even when no connection is available and no reload runs.
                ProfileSelectDialog.Companion.show(NakshatraAnalysisGunaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profile) {

                        ProfileId = profile.getProfileId();
                        ProfileName = profile.getProfileName();

                        update_profile_name.setText(ProfileName);

                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                        }
                    }
                });
            }
        });

        // The first load runs only when a connection is available; otherwise the screen keeps its
        // empty table and hidden chart.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }

    }

    /**
     * Performs one load cycle for the current ProfileId. The network call runs off the UI thread,
     * and all parsing and view changes happen in onPostExecute. The raw body is handed from the
     * background step to onPostExecute through dataregResponse.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing the rows first means a failed or unsuccessful load leaves an empty table,
            // never rows from the previous profile.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisGunaActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                HashMap<String, String> postDataParams = new HashMap<>();

                postDataParams.put("ProfileId", ProfileId);

                // An explicit DefaultUserId from the intent takes priority over the user token
                // from NativeUtils.
                if (DefaultUserId!=null) {
                    postDataParams.put("UserToken",DefaultUserId);
                }
                else {
                    postDataParams.put("UserToken",NativeUtils.getUserToken());
                }

                PostHelper mPostHelper = new PostHelper();

                dataregResponse = mPostHelper.performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysisguna", postDataParams, NakshatraAnalysisGunaActivity.this);


                // A cancelled task reports failure, so its response is never treated as a
                // successful load.
                if (isCancelled()) return false;

                // Only a null body counts as failure here; an empty body returns true and is
                // caught in onPostExecute.
                if (dataregResponse != null) {
                    return true;
                } else {
                    return false;

                }
            } catch (Exception e) {
                L.error(e);
                return false;

            }

        }

        @Override
        protected void onPostExecute(final Boolean success) {
            try {

                // The progress indicator is dismissed before any of the early returns below, so it
                // closes on every outcome.
                ProgressHUD.dismissHUD();
                // Failure, a null body and an empty body all show the same "make sure device"
                // message and stop before any parsing.
                if (success) {
                    if (dataregResponse != null) {
                        if (dataregResponse.isEmpty()) {
                            L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            return;
                        }
                    } else {
                        L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                        return;

                    }
                } else {
                    L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }

                // A reply that is not valid JSON throws here and the outer catch only logs it, so
                // the chart stays hidden.
                JSONObject response = new JSONObject(dataregResponse);

                // When SuccessFlag is anything other than "Y", nothing is drawn and the table
                // stays empty after the earlier clear.
                if (response.getString("SuccessFlag").equals("Y")) {

                    JSONObject Details = response.getJSONObject("Details");
                    JSONArray Percentage = Details.optJSONArray("Percentage");

                    // Each percentage is a string, parsed into a float below. A value that is not
                    // numeric throws there, and the outer catch skips the chart, gauges and table.
                    SattvaPercetage = TamasPercentage = RajasPercentage = "0";
                    for (int i = 0; i < Percentage.length(); i++) {

                        switch (Percentage.getJSONObject(i).getString("Title")) {

                            // any title other than Tamas or Rajas is taken as Sattva
                            default:
                                SattvaPercetage = Percentage.getJSONObject(i).getString("Percentage");
                                break;
                            case "Tamas":
                                TamasPercentage = Percentage.getJSONObject(i).getString("Percentage");
                                break;
                            case "Rajas":
                                RajasPercentage = Percentage.getJSONObject(i).getString("Percentage");
                                break;

                        }

                    }

                    ArrayList<PieEntry> values = new ArrayList<>();

                    // Entries are added in the order Sattva, Tamas, Rajas, and the color list
                    // below must keep the same order, since each color lines up with the entry at
                    // its position.
                    values.add(new PieEntry(Float.parseFloat(SattvaPercetage), getString(R.string.str_sattva) + " "));
                    values.add(new PieEntry(Float.parseFloat(TamasPercentage), getString(R.string.str_tamas) + " "));
                    values.add(new PieEntry(Float.parseFloat(RajasPercentage), getString(R.string.str_rajas) + " "));

                    ArrayList<Integer> colors = new ArrayList<>();
                    // These three colors are used again, in the same order, for the matching
                    // gauges below.
                    colors.add(Color.parseColor("#FB5D5A"));
                    colors.add(Color.parseColor("#FA9701"));
                  colors.add(Color.parseColor("#F6D009"));

                    // This looks up the same view held in pieChart and passes it to the shared
                    // helper together with the entries and colors.
                    NativeUtils.setPieChart(findViewById(R.id.pie_chart), values, colors);

                    pieChart.setVisibility(View.VISIBLE);

                    // Each gauge is scaled 0 to 100 and takes the percentage rounded to a whole
                    // number, e.g. "45" fills 45 of 100 and "45.5" fills 46.
                    sattva_pro.setMax(100);
                    sattva_pro.setProgress(Math.round(Float.parseFloat(SattvaPercetage)));
                    sattva_pro.setColor(Color.parseColor("#FB5D5A"));
                    sattva_per.setText(getString(R.string.str_sattva) + " " + SattvaPercetage + "%");

                    tamas_pro.setMax(100);
                    // Tamas follows the Sattva pattern: the text keeps the exact string, for
                    // example "33.3%", while the gauge takes the rounded value, for example 33.
                    tamas_pro.setProgress(Math.round(Float.parseFloat(TamasPercentage)));
                    tamas_pro.setColor(Color.parseColor("#FA9701"));
                    tamas_per.setText(getString(R.string.str_tamas) + " " + TamasPercentage + "%");




                   // Rajas uses the last chart color, so its gauge matches its pie slice.
                   rajas_pro.setMax(100);
                   rajas_pro.setProgress(Math.round(Float.parseFloat(RajasPercentage)));
                   rajas_pro.setColor(Color.parseColor("#F6D009"));
                   rajas_per.setText(getString(R.string.str_rajas) + " " + RajasPercentage + "%");

                    // Items is read with optJSONArray, so a missing array gives null rather than
                    // throwing.
                    JSONArray Items = Details.optJSONArray("Items");

                    // Without Items the load ends here, with the chart and gauges filled and the
                    // table empty.
                    if (Items == null) return;
                    LayoutInflater inflater = LayoutInflater.from(NakshatraAnalysisGunaActivity.this);
                    for (int i = 0; i < Items.length(); i++) {

                        // Each row has its own try, so a row with a missing key is logged and
                        // skipped while the other rows are still added. addView is the last step,
                        // so a failed row is never half-added.
                        try {
                            // A null parent means the root layout params from the row XML are not
                            // applied when the row is added to add_content.
                            final View mView = inflater.inflate(R.layout.item_nakshatra_analysis_guna, null);
                            AppCompatTextView planets_val = mView.findViewById(R.id.planets_val);
                            AppCompatTextView nakshatra_val = mView.findViewById(R.id.nakshatra_val);
                            AppCompatTextView raja_val = mView.findViewById(R.id.raja_val);
                            AppCompatTextView tamas_val = mView.findViewById(R.id.tamas_val);
                            AppCompatTextView sattva_val = mView.findViewById(R.id.sattva_val);


                            RelativeLayout bg_planet = mView.findViewById(R.id.bg_planet);
                            RelativeLayout bg_nak = mView.findViewById(R.id.bg_nak);
                            RelativeLayout bg_tamas = mView.findViewById(R.id.bg_tamas);
                            RelativeLayout bg_rajas = mView.findViewById(R.id.bg_rajas);
                            RelativeLayout bg_sattva = mView.findViewById(R.id.bg_sattva);

                            // Rows alternate backgrounds by index: row 0 gets the themed tint, row
                            // 1 is transparent, row 2 is tinted again, and so on.
                            if (i % 2 == 0) {
                                bg_planet.setBackgroundColor(getAttributeColor(NakshatraAnalysisGunaActivity.this, R.attr.appBackgroundColor_10));
                                bg_nak.setBackgroundColor(getAttributeColor(NakshatraAnalysisGunaActivity.this, R.attr.appBackgroundColor_10));
                                bg_tamas.setBackgroundColor(getAttributeColor(NakshatraAnalysisGunaActivity.this, R.attr.appBackgroundColor_10));
                                bg_rajas.setBackgroundColor(getAttributeColor(NakshatraAnalysisGunaActivity.this, R.attr.appBackgroundColor_10));
                                bg_sattva.setBackgroundColor(getAttributeColor(NakshatraAnalysisGunaActivity.this, R.attr.appBackgroundColor_10));
                            } else {
                                bg_planet.setBackgroundColor(Color.TRANSPARENT);
                                bg_nak.setBackgroundColor(Color.TRANSPARENT);
                                bg_tamas.setBackgroundColor(Color.TRANSPARENT);
                                bg_rajas.setBackgroundColor(Color.TRANSPARENT);
                                bg_sattva.setBackgroundColor(Color.TRANSPARENT);
                            }
                            // The nakshatra first gets plain text; the block below replaces it
                            // with an underlined link only when an id is present.
                            planets_val.setText(Items.getJSONObject(i).getString("Planets"));
                            nakshatra_val.setText(Items.getJSONObject(i).getString("Nakshatra"));

                            // A failure while setting up the link is logged here and does not stop
                            // the row, so its guna values are still filled and the row is still
                            // added.
                            try {

                                // The link is set only when NakshatraId exists and is not empty,
                                // so rows without an id stay as plain, non-clickable text.
                                if (Items.getJSONObject(i).has("NakshatraId") && !Items.getJSONObject(i).getString("NakshatraId").isEmpty()) {
                                    nakshatra_val.setText(Html.fromHtml("<u>" + Items.getJSONObject(i).getString("Nakshatra") + "</u>"));
                                    // The loop variable is copied into a final local so that each
                                    // click listener keeps its own row index.
                                    final int index = i;
                                    nakshatra_val.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            try {
                                                // The id is read from Items again when the user
                                                // taps, using the row index captured when the row
                                                // was built.
                                                openNakshatraDetails(Items.getJSONObject(index).getString("NakshatraId"));
                                            } catch (Exception e) {
                                                L.error(e);
                                            }

                                        }
                                    });
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                            // Each guna cell shows the string from the response exactly as sent,
                            // with no parsing or rounding.
                            raja_val.setText(Items.getJSONObject(i).getString("Rajas"));
                            tamas_val.setText(Items.getJSONObject(i).getString("Tamas"));
                            sattva_val.setText(Items.getJSONObject(i).getString("Sattva"));
                            add_content.addView(mView);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                }

            } catch (Exception e) {
                L.error(e);
            }
        }

    }


}
