/*
 * Shows a profile's Brahma, Vishnu and Shiva percentages from a remote nakshatra analysis as a pie
 * chart and three progress rings, followed by per-planet tables of title and value rows. onCreate
 * wires the views and reads ProfileId, DefaultUserId and ProfileName from the launching intent,
 * then starts a LoadData task when the device is connected. Picking another profile in the
 * selector updates ProfileId and ProfileName and starts a fresh LoadData. LoadData posts the id
 * and a token on a background thread, then on the main thread parses the reply, fills the chart
 * and rings, and appends rows to add_content, which it clears before each request.
 */
package gman.vedicastro.nakanalysis;

import android.content.Intent;
import android.content.res.Resources;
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

public class NakshatraAnalysisTrimurtiActivity extends BaseActivity {


    /**
     * Sent with every request; replaced when another profile is picked, so later loads use the new
     * id.
     */
    private String ProfileId;
    /**
     * When non-null this is sent as UserToken in place of the stored token.
     */
    private String DefaultUserId ;
    /**
     * Percentage strings from the last reply: VataPercetage holds Brahma's, PitaPercentage
     * Vishnu's, and KaphaPercentage that of every other title. All three are reset to "0" on each
     * successful parse.
     */
    private String VataPercetage,KaphaPercentage,PitaPercentage;
    private AppCompatTextView vata_per;
    private AppCompatTextView pita_per;
    private AppCompatTextView update_profile_name;
    private AppCompatTextView update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Shown above the results; falls back to the master profile name when the intent gives none or
     * only blanks.
     */
    private String ProfileName;
    private AppCompatTextView kapa_per;
    private CircleProgressBar vita_pro;
    private CircleProgressBar pita_pro;
    private CircleProgressBar kapa_pro;
    private Typeface robotoMedium;
    /**
     * Holds the per-planet headings and rows; emptied in onPreExecute so repeated loads do not
     * stack up rows.
     */
    private LinearLayoutCompat add_content;
    private PieChart pieChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure while setting the language is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatra_analysis_dosha);
        pieChart = findViewById(R.id.pie_chart);
        // Kept hidden until a reply fills it, so an offline or failed load shows no empty chart.
        pieChart.setVisibility(View.GONE);
        RelativeLayout rlFloatingShortCut = (RelativeLayout) findViewById(R.id.rlFloatingShortCut);

        floatingViewListener(rlFloatingShortCut);

        setupNavigationBar(getString(R.string.str_title_nakshatra_trimurti));

        robotoMedium = NativeUtils.helvaticaMedium();

        add_content = findViewById(R.id.add_content);

        // Either extra may be null; ProfileId is put into the request as it is.
        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        vita_pro = findViewById(R.id.vita_pro);
        pita_pro = findViewById(R.id.pita_pro);
        kapa_pro = findViewById(R.id.kapa_pro);



        vata_per = findViewById(R.id.vata_per);
        pita_per = findViewById(R.id.pita_per);
        kapa_per = findViewById(R.id.kapa_per);

        ((AppCompatTextView)findViewById(R.id.ti_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_trimurti_percent());

        ((AppCompatTextView)findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_trimurti());

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NakshatraAnalysisTrimurtiActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type","TRIMURTI");
                startActivity(intent);
            }
        });

        // Without a connection no request is made and nothing is shown in place of the results
        // here.
        if (NativeUtils.isDeveiceConnected()) {


            // An AsyncTask instance can run only once, so each load creates a new one.
            LoadData loadData = new LoadData();
            loadData.execute();
        }

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A name such as "   " counts as missing, because trim() leaves it empty.
        if (ProfileName == null || ProfileName.trim().length() == 0) {

            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(view -> {


            ProfileSelectDialog.Companion.show(NakshatraAnalysisTrimurtiActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                @Override
                public void onProfileSelect(ProfileListModel.Item item) {
                    // ProfileId is replaced before execute, and doInBackground reads the field
                    // when it runs, so the new request uses the chosen profile.
                    ProfileId = item.getProfileId();
                    ProfileName = item.getProfileName();
                    update_profile_name.setText(ProfileName);
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData loadData = new LoadData();
                        loadData.execute();
                    }
                }
            });

        });
    }



    /**
     * Inner (non-static) class, so it reads the activity's ProfileId, DefaultUserId and views
     * directly.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {


        /**
         * Set on the background thread and read in onPostExecute after doInBackground has
         * returned.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing here, before the network call, removes the previous profile's tables even
            // if this load then fails.
            add_content.removeAllViews();
            ProgressHUD.show(NakshatraAnalysisTrimurtiActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... param) {
            try {

                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("AnalysisType", "TRIMURTI");
                // DefaultUserId takes precedence; the stored token is used only when it is null.
                if (DefaultUserId != null) {
                    postDataParams.put("UserToken", DefaultUserId);
                } else {

                    postDataParams.put("UserToken", NativeUtils.getUserToken());
                }

                String url = "https://astro-api.example/v5/public/nakshatra/nakshataraanalysis";

                PostHelper postHelper = new PostHelper();
                // Any exception from the call lands in the catch below and the task reports false.
                dataregResponse = postHelper.performPostCall(url, postDataParams, NakshatraAnalysisTrimurtiActivity.this);

                // True only when not cancelled and the reply is non-null; an empty string still
                // gives true and is filtered in onPostExecute.
                if (isCancelled()) {

                    return false;
                } else if (dataregResponse == null) {

                    return false;
                } else {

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

                // Dismissed first so the progress display closes on every path, including parse
                // errors caught at the end.
                ProgressHUD.dismissHUD();

                L.m("ggg", "result for service at Journal " + result);

                // A false result, or an empty reply, skips the parsing and reaches the call after
                // this block with the device-check text.
                if (result) {


                    if (dataregResponse != null && !dataregResponse.isEmpty()) {

                        JSONObject rootObject = new JSONObject(dataregResponse);
                        // getString throws if SuccessFlag is absent, which goes to the outer
                        // catch; any flag other than "Y" draws nothing and returns without that
                        // text.
                        String status = rootObject.getString("SuccessFlag");

                        if (status.equals("Y")) {

                            JSONObject details = rootObject.getJSONObject("Details");
                            JSONArray jsonArray = details.optJSONArray("Percentage");

                            // "0" defaults mean a title missing from the array leaves its ring and
                            // slice at zero.
                            VataPercetage = PitaPercentage = KaphaPercentage = "0";
                            for (int i = 0; i < jsonArray.length(); i++){

                                String title = jsonArray.getJSONObject(i).getString("Title");

                                // Every title other than Brahma and Vishnu is stored in
                                // KaphaPercentage, so if several such entries appear the last one
                                // wins. Example: [Brahma 40, Vishnu 35, Shiva 25] gives 40, 35 and
                                // 25.
                                switch (title) {
                                    case "Brahma":
                                        VataPercetage = jsonArray.getJSONObject(i).getString("Percentage");
                                        break;
                                    case "Vishnu":
                                        PitaPercentage = jsonArray.getJSONObject(i).getString("Percentage");
                                        break;
                                    default:
                                        KaphaPercentage = jsonArray.getJSONObject(i).getString("Percentage");
                                        break;
                                }
                            }


                            // Slices are added as Brahma, Vishnu, Shiva and matched by position to
                            // the three colours below.
                            List<PieEntry> entries = new ArrayList<>();

                            // A non-numeric percentage makes Float.parseFloat throw, which skips
                            // the rings and tables through the outer catch.
                            entries.add(new PieEntry(Float.parseFloat(VataPercetage), getString(R.string.str_brahma) + " "));

                            entries.add(new PieEntry(Float.parseFloat(PitaPercentage), getString(R.string.str_vishnu) + " "));

                            entries.add(new PieEntry(Float.parseFloat(KaphaPercentage), getString(R.string.str_shiva) + " "));

                            // The same three colour strings are reused for the rings, so each ring
                            // matches its slice.
                            List<Integer> colors = new ArrayList<Integer>();

                            colors.add(Color.parseColor("#FCD701"));
                            colors.add(Color.parseColor("#F976E8"));
                            colors.add(Color.parseColor("#0AE2FE"));

                            NativeUtils.setPieChart((PieChart) findViewById(R.id.pie_chart), entries, colors);
                            pieChart.setVisibility(View.VISIBLE);

                            // A maximum of 100 makes progress equal the percentage. Example:
                            // "33.5" rounds to 34, so the ring shows 34 of 100 while the label
                            // keeps "33.5%".
                            vita_pro.setMax(100);

                            L.m("fff", "Vata" + VataPercetage);
                            // The same strings were parsed as floats for the chart, and here they
                            // are rounded to whole numbers for the rings.
                            vita_pro.setProgress(Math.round(Float.parseFloat(VataPercetage)));

                            vita_pro.setColor(Color.parseColor("#FCD701"));

                            // The label uses the raw string, so it keeps whatever decimals the
                            // reply carried.
                            vata_per.setText(getString(R.string.str_brahma)+" " + VataPercetage + "%");
                            pita_pro.setMax(100);
                            pita_pro.setProgress(Math.round(Float.parseFloat(PitaPercentage)));

                            pita_pro.setColor(Color.parseColor("#F976E8"));

                            pita_per.setText(getString(R.string.str_vishnu)+" " + PitaPercentage + "%");
                            kapa_pro.setMax(100);
                            kapa_pro.setProgress(Math.round(Float.parseFloat(KaphaPercentage)));

                            kapa_pro.setColor(Color.parseColor("#0AE2FE"));

                            kapa_per.setText(getString(R.string.str_shiva)+" " + KaphaPercentage + "%");

                            // Each Items entry supplies a Planet heading and a Details array of
                            // rows.
                            JSONArray tab_table = details.optJSONArray("Items");

                            Resources r = getResources();
                            // 25 dp is converted to pixels; adding 0.5 before the int cast rounds
                            // to the nearest pixel. Example: at density 1.5, 37.5 becomes 38.
                            float px15 = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    25,
                                    r.getDisplayMetrics()
                            );
                            int iPx15 = (int) (px15 + 0.5f);

                            float px10 = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    15,
                                    r.getDisplayMetrics()
                            );
                            int bottompx10 = (int) (px10 + 0.5f);

                            float topmar = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    5,
                                    r.getDisplayMetrics()
                            );
                            int topmar_ = (int) (topmar + 0.5f);

                            for (int i = 0; i < tab_table.length(); i++) {

                                AppCompatTextView textView = new AppCompatTextView(NakshatraAnalysisTrimurtiActivity.this);

                                textView.setText(tab_table.getJSONObject(i).getString("Planet"));
                                textView.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTrimurtiActivity.this, R.attr.appDarkTextColor));
                                textView.setTypeface(robotoMedium);
                                // Heading padding is 25 dp on left, top and right and 15 dp at the
                                // bottom, with a 5 dp top margin from the params below.
                                textView.setPadding(iPx15, iPx15, iPx15, bottompx10);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                                LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                p.setMargins(0, topmar_, 0, 0);

                                add_content.addView(textView, p);

                                if (tab_table != null) {
                                    LayoutInflater inflater2 = LayoutInflater.from(NakshatraAnalysisTrimurtiActivity.this);
                                    JSONArray jsonArrayDetail = tab_table.getJSONObject(i).getJSONArray("Details");

                                    for (int k = 0; k < jsonArrayDetail.length(); k++) {
                                        try {
                                            // Inflated with no parent, so the row gets
                                            // add_content's default layout params when it is
                                            // added.
                                            View view = inflater2.inflate(R.layout.item_nakshatra_analysis_table_row, null);
                                            AppCompatTextView txt_l = view.findViewById(R.id.txt_l);
                                            AppCompatTextView txt_r = view.findViewById(R.id.txt_r);
                                            LinearLayoutCompat p_ = view.findViewById(R.id.parent);

                                            // Odd rows get the tinted background and even rows
                                            // stay transparent; k restarts at 0 for each planet,
                                            // so every table starts with a clear row.
                                            if (k % 2 == 1) {
                                                p_.setBackgroundColor(UtilsKt.getAttributeColor(NakshatraAnalysisTrimurtiActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                p_.setBackgroundColor(Color.TRANSPARENT);
                                            }

                                            txt_l.setText(jsonArrayDetail.getJSONObject(k).getString("Title"));
                                            txt_r.setText(jsonArrayDetail.getJSONObject(k).getString("Value"));

                                            try{
                                                JSONObject obj =  jsonArrayDetail.getJSONObject(k);
                                                // Only rows with a non-empty NakshatraId are
                                                // underlined and clickable; if this block fails, the
                                                // error is logged and the row is still added with
                                                // its plain value.
                                                if(obj.has("NakshatraId") && !jsonArrayDetail.getJSONObject(k).getString("NakshatraId").isEmpty()){
                                                    txt_r.setText(Html.fromHtml("<u>"+jsonArrayDetail.getJSONObject(k).getString("Value")+"</u>"));
                                                    // Copied into an effectively final local for the
                                                    // listener, which reads the id from the array again
                                                    // on each click and passes it to
                                                    // openNakshatraDetails.
                                                    int finalK = k;
                                                    txt_r.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            try {
                                                                openNakshatraDetails(jsonArrayDetail.getJSONObject(finalK).getString("NakshatraId"));
                                                            }catch (Exception e){
                                                                L.error(e);
                                                            }
                                                        }
                                                    });
                                                }
                                            }catch (Exception ex){
                                                L.error(ex);
                                            }



                                            // contains is case-sensitive, so a value with "vishnu"
                                            // in lower case keeps the default colour.
                                            String value = jsonArrayDetail.getJSONObject(k).getString("Value");
                                            // A Value mentioning Vishnu, Shiva or Brahma gets the
                                            // theme colour. Any other Value keeps the layout's
                                            // default colour.
                                            if (value.contains("Vishnu")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTrimurtiActivity.this, R.attr.appThemeTextColor));
                                            }
                                            else if (jsonArrayDetail.getJSONObject(k).getString("Value").contains("Shiva")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTrimurtiActivity.this, R.attr.appThemeTextColor));
                                            }
                                            else if (jsonArrayDetail.getJSONObject(k).getString("Value").contains("Brahma")) {
                                                txt_r.setTextColor(UtilsKt.getAttributeColor(NakshatraAnalysisTrimurtiActivity.this, R.attr.appThemeTextColor));
                                            }
                                            add_content.addView(view);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            L.m("res", "Error " + e.getMessage());
                                        }

                                    }
                                }

                            }


                        }
                        // Reached after any parsed reply, whether or not SuccessFlag was "Y", so
                        // the device-check text below is skipped.
                        return;
                    }
                }
                // Reached when the task returned false or the reply was empty.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            } catch (Exception e) {
                // Views already added before a failure stay on screen; the rest of the tables are
                // not drawn.
                L.error(e);
            }
        }
    }
}
