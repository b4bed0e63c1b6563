/*
 * Lets the user set up two profile and chart combinations and open their superimposed chart.
 * Intent extras supply the profiles, the chart type lists and two selected positions. Missing
 * values fall back to the master profile and to the default chart lists, and the two labels are
 * built from the result. Tapping either label opens SuperImposeChartChooseProfile with the whole
 * current state plus a slot number. Generate passes the resolved types, names and profiles to
 * SuperImposedChart. When the screen was opened from a push or a deep link, back leads to
 * DashBoard in a fresh task.
 */
package gman.vedicastro.superimpose;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;

public class GenerateSuperImpose extends BaseActivity {


    String ProfileName1 , ProfileId1 , ProfileName2 , DefaultUserId , ProfileId2,ChartName, ChartType,ChartName2, ChartType2;

    AppCompatTextView chart1, chart2;
    ArrayList<String> list;
    ArrayList<String> listdes;
    /**
     * Set from the IsFromPush extra, or for any ACTION_VIEW intent that carries data;
     * onBackPressed reads it to decide whether to rebuild the task around DashBoard.
     */
    private boolean isOpenedFromPush;
    private FrameLayout layMain;
    /**
     * Indexes into list and listdes for chart 1 and chart 2; both default to 0, the first chart
     * type, when the extras are absent.
     */
    int selectedPosition,selectedPosition2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOpenedFromPush=false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generate_superimpose);

        layMain = findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);

        // The analytics events fire only when Pricing reports the superimpose feature as
        // available.
        if (Pricing.getSuperImposeCharts()) {
            NativeUtils.eventnew("superimpose_chart", Pricing.getSuperImposeCharts(),true);
            UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"superimpose_view");
        }
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.tv_chart_1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_1()); //super impose
        ((AppCompatTextView) findViewById(R.id.tv_chart_2)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_2()); //super impose
        ((AppCompatTextView) findViewById(R.id.generate)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_generate()); //super impose
        ((AppCompatTextView) findViewById(R.id.tv_super_impose_chart)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_super_impose_chart()); //super impose
        setupNavigationBar("", "superimposecharts");

        Intent intent = getIntent();
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // An ACTION_VIEW intent with data is treated like a push for back navigation. When the
        // feature is not available, the purchase popup opens with product 1096 and this screen is
        // finished.
        if (intent != null && intent.getData() != null && intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;



                if (!Pricing.getSuperImposeCharts()) {
                    Intent intent2 = new Intent(this, NewInAppPopUp.class);
                    intent2.putExtra("IsFromPush", true);
                    intent2.putExtra("productId", "1096");
                    startActivity(intent2);
                    finish();
                }
            }
        }



        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        ProfileId1 = getIntent().getStringExtra("ProfileId1");
        ProfileId2 = getIntent().getStringExtra("ProfileId2");
        ProfileName1 = getIntent().getStringExtra("ProfileName1");
        ProfileName2 = getIntent().getStringExtra("ProfileName2");
        // A null or empty id or name falls back to the master profile, so with no extras both
        // charts use the master profile. Names are trimmed, so a name of only spaces counts as
        // empty; ids are not trimmed.
        if (ProfileId1 == null || ProfileId1.length() <= 0) {
            ProfileId1 = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (ProfileId2 == null || ProfileId2.length() <= 0) {
            ProfileId2 = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (ProfileName1 == null || ProfileName1.trim().length() == 0) {
            ProfileName1 = UtilsKt.getPrefs().getMasterProfileName();
        }
        if (ProfileName2 == null || ProfileName2.trim().length() == 0) {
            ProfileName2 = UtilsKt.getPrefs().getMasterProfileName();
        }



        chart1 = (AppCompatTextView) findViewById(R.id.chart_1);
        chart2 = (AppCompatTextView) findViewById(R.id.chart_2);

         list = getIntent().getStringArrayListExtra("ChartTypes");
         listdes = getIntent().getStringArrayListExtra("ChartTypesDes");

        // The fallback lists must stay aligned index by index, because the chart type at index i
        // is shown with the description at index i of listdes.
        if(list==null|| list.size()==0) {
            list = NativeUtils.getChartTypes(false);
            listdes= NativeUtils.getChartTypesDescriptions(false);

        }

        ChartType = getIntent().getStringExtra("ChartType");
        ChartName = getIntent().getStringExtra("ChartName");
        selectedPosition=getIntent().getIntExtra("selectedPosition",0);
        selectedPosition2=getIntent().getIntExtra("selectedPosition2",0);

        // Both positions are written to the preferences on every creation; apply() does not wait
        // for the write to reach disk.
        SharedPreferences userSettings = getSharedPreferences("USER_REGISTERATION", Activity.MODE_PRIVATE);
        userSettings .edit().putInt("selectedPosition", selectedPosition).apply();
        userSettings .edit().putInt("selectedPosition2", selectedPosition2).apply();

        // The chart shown and generated comes from the position, not from the ChartType extra. The
        // position must be below the size of both lists, or get throws IndexOutOfBoundsException.
        // For example, selectedPosition 2 gives list.get(2) and listdes.get(2).
        ChartType =list.get(selectedPosition);
        ChartName =listdes.get(selectedPosition);


        ChartType2 = getIntent().getStringExtra("ChartType2");
        ChartName2 = getIntent().getStringExtra("ChartName2");
        ChartType2 = list.get(selectedPosition2);
        ChartName2 =listdes.get(selectedPosition2);


        // Labels read "profile name - chart description", one per slot.
        chart1.setText(ProfileName1 + " - " + ChartName);
        chart2.setText(ProfileName2 + " - " + ChartName2);

        // The whole state is forwarded so the choosers can send both slots back unchanged; forWhat
        // 1 marks this as the first slot.
        chart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(GenerateSuperImpose.this, SuperImposeChartChooseProfile.class);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);

                intent.putStringArrayListExtra("ChartTypes",list);
                intent.putStringArrayListExtra("ChartTypesDes",listdes);
                intent.putExtra("selectedPosition",selectedPosition);
                intent.putExtra("selectedPosition2",selectedPosition2);
                intent.putExtra("forWhat",1);
                startActivity(intent);


            }
        });

        chart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(GenerateSuperImpose.this, SuperImposeChartChooseProfile.class);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);

                intent.putStringArrayListExtra("ChartTypes",list);
                intent.putStringArrayListExtra("ChartTypesDes",listdes);
                intent.putExtra("selectedPosition",selectedPosition);
                intent.putExtra("selectedPosition2",selectedPosition2);
                intent.putExtra("forWhat",2);
                startActivity(intent);


            }
        });

        // Only the resolved types, names, ids and profile names go to SuperImposedChart; the lists
        // and positions are not passed.
        findViewById(R.id.generate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(GenerateSuperImpose.this, SuperImposedChart.class);
                intent.putExtra("ChartType", ChartType);
                intent.putExtra("ChartName", ChartName);
                intent.putExtra("ChartType2", ChartType2);
                intent.putExtra("ChartName2", ChartName2);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);

                startActivity(intent);

            }
        });

    }



    /**
     * CLEAR_TASK together with NEW_TASK replaces the back stack with a single DashBoard, so back
     * from a push never lands on an empty or unrelated stack.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {

            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        } else
        if (getIntent().hasExtra("Goto")) {
            // With Goto set to Home, DashBoard is started as well. super.onBackPressed below still
            // runs, so this screen also closes.
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {

                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        }



        // Runs in every case except the push path, which has already called finish().
        super.onBackPressed();
    }
}
