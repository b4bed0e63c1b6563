/*
 * Collects two profiles' birth details and chart choices from the launching Intent, shows each
 * side as "profile name - chart description", and passes the same data on to the next screens.
 * Tapping either chart label opens the profile and chart chooser with forWhat set to 1 or 2, so
 * the chooser knows which side is being changed. Generate opens the superimposed chart screen with
 * the chart types and names worked out here. Birth dates travel as strings in the "EEE, MMM dd
 * yyyy, hh:mm a" pattern; they are parsed into calendars on entry and formatted back on every
 * launch. All state sits in fields that onCreate fills once and the click listeners read later.
 */
package gman.vedicastro.offline.superimpose;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;

public class OfflineGenerateSuperImpose extends BaseActivity {

    String ProfileId1 = "", ProfileId2 = "", ProfileName1 = "", ProfileName2 = "";
    /**
     * Parallel lists: list holds the chart type codes from "ChartTypes", and listdes holds the
     * matching descriptions from "ChartTypesDes" at the same indices.
     */
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> listdes = new ArrayList<>();

    String ChartType = "", ChartName = "", ChartType2 = "", ChartName2 = "";
    /**
     * Indices into both list and listdes, one for each side. A missing extra defaults to 0.
     */
    int selectedPosition = 0, selectedPosition2 = 0;
    AppCompatTextView chart1, chart2;

    // Birth details for navigation
    private String birthLat = "", birthLon = "", birthLocationOffset = "";
    /**
     * Starts at the current time and keeps it if "formatedDate" is absent or fails to parse. That
     * time is then what gets forwarded.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    private String birthLat2 = "", birthLon2 = "", birthLocationOffset2 = "";
    private Calendar birthCalendar2 = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_super_impose_generate_superimpose);
        configOfflineToOnlineSwitcher();

        Intent intent = getIntent();
        if (intent != null) {
            // Extract birth details
            birthLat = intent.getStringExtra("birthlat");
            // getStringExtra returns null for a missing key, so an absent extra replaces the ""
            // default with null.
            birthLon = intent.getStringExtra("birthlon");
            birthLocationOffset = intent.getStringExtra("birthlocationOffset");

            try {
                if (intent.hasExtra("formatedDate")) {
                    // The text must match the pattern exactly, for example "Mon, Jan 05 1990,
                    // 07:30 PM". If parsing fails, the error is logged and birthCalendar keeps its
                    // earlier value.
                    birthCalendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(intent.getStringExtra("formatedDate")));
                }
            } catch (Exception e) { L.error(e); }

            birthLat2 = intent.getStringExtra("birthlat2");
            birthLon2 = intent.getStringExtra("birthlon2");
            birthLocationOffset2 = intent.getStringExtra("birthlocationOffset2");

            try {
                if (intent.hasExtra("formatedDate2")) {
                    // Parsed the same way as the first profile's date, with its own try block, so
                    // a bad second date leaves the first one untouched.
                    birthCalendar2.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(intent.getStringExtra("formatedDate2")));
                }
            } catch (Exception e) { L.error(e); }

            ProfileId1 = intent.getStringExtra("ProfileId1");
            ProfileId2 = intent.getStringExtra("ProfileId2");
            ProfileName1 = intent.getStringExtra("ProfileName1");
            ProfileName2 = intent.getStringExtra("ProfileName2");

            // The caller must supply both lists, and both selected positions must be valid indices
            // in each. The lookups below index them directly.
            list = intent.getStringArrayListExtra("ChartTypes");
            listdes = intent.getStringArrayListExtra("ChartTypesDes");

            selectedPosition = intent.getIntExtra("selectedPosition", 0);
            selectedPosition2 = intent.getIntExtra("selectedPosition2", 0);

            // save the selected positions in shared prefs
            SharedPreferences sp = getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
            // Each put goes through its own editor and apply(), which writes to disk
            // asynchronously. Both positions are stored under the same key names the Intent uses.
            sp.edit().putInt("selectedPosition", selectedPosition).apply();
            sp.edit().putInt("selectedPosition2", selectedPosition2).apply();

            ChartType = intent.getStringExtra("ChartType");
            ChartName = intent.getStringExtra("ChartName");

            // The type and description come from the lists at the selected index. For example,
            // selectedPosition 2 yields list.get(2) and listdes.get(2).
            ChartType = list.get(selectedPosition);
            ChartName = listdes.get(selectedPosition);

            ChartType2 = intent.getStringExtra("ChartType2");
            ChartName2 = intent.getStringExtra("ChartName2");

            // Side two is resolved the same way using selectedPosition2, so both sides may name
            // the same chart.
            ChartType2 = list.get(selectedPosition2);
            ChartName2 = listdes.get(selectedPosition2);
        }

        // If the Intent was null, the names and chart names keep their "" defaults, and each label
        // reads " - ".
        chart1 = findViewById(R.id.chart_1);
        chart2 = findViewById(R.id.chart_2);
        chart1.setText(ProfileName1 + " - " + ChartName);
        chart2.setText(ProfileName2 + " - " + ChartName2);

        ((AppCompatTextView) findViewById(R.id.back_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.tv_chart_1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_1());
        ((AppCompatTextView) findViewById(R.id.tv_chart_2)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_2());
        ((AppCompatTextView) findViewById(R.id.tv_super_impose_chart)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_super_impose_chart());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        // The back icon and the back text both just close this screen. Nothing is returned to the
        // caller.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.back_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the complete current state: both profiles, both lists, both positions and all
        // birth details. The chooser therefore gets the same data this screen was given, whichever
        // side is edited.
        chart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfflineGenerateSuperImpose.this, OfflineSuperImposeChartChooseProfile.class);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);

                intent.putStringArrayListExtra("ChartTypes", list);
                intent.putStringArrayListExtra("ChartTypesDes", listdes);

                intent.putExtra("selectedPosition", selectedPosition);
                intent.putExtra("selectedPosition2", selectedPosition2);

                // Value 1 marks the first chart as the one being changed; the chart2 handler sends
                // 2.
                intent.putExtra("forWhat", 1);

                // Pass birth details
                intent.putExtra("birthlat", birthLat);
                intent.putExtra("birthlon", birthLon);
                intent.putExtra("birthlocationOffset", birthLocationOffset);
                // Formatted with the same pattern used for parsing in onCreate, so the next screen
                // can parse it back the same way.
                intent.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                intent.putExtra("birthlat2", birthLat2);
                intent.putExtra("birthlon2", birthLon2);
                intent.putExtra("birthlocationOffset2", birthLocationOffset2);
                intent.putExtra("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()));

                startActivity(intent);
            }
        });

        // Identical to the chart1 handler except that forWhat is 2.
        chart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfflineGenerateSuperImpose.this, OfflineSuperImposeChartChooseProfile.class);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);

                intent.putStringArrayListExtra("ChartTypes", list);
                intent.putStringArrayListExtra("ChartTypesDes", listdes);

                intent.putExtra("selectedPosition", selectedPosition);
                intent.putExtra("selectedPosition2", selectedPosition2);

                // Value 2 marks the second chart as the one being changed.
                intent.putExtra("forWhat", 2);

                // Pass birth details
                intent.putExtra("birthlat", birthLat);
                intent.putExtra("birthlon", birthLon);
                intent.putExtra("birthlocationOffset", birthLocationOffset);
                intent.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                intent.putExtra("birthlat2", birthLat2);
                intent.putExtra("birthlon2", birthLon2);
                intent.putExtra("birthlocationOffset2", birthLocationOffset2);
                intent.putExtra("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()));

                startActivity(intent);
            }
        });
        ((AppCompatTextView) findViewById(R.id.generate)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_generate());
        // Unlike the chooser launches, this sends the resolved chart types and names rather than
        // the lists and positions.
        findViewById(R.id.generate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfflineGenerateSuperImpose.this, OfflineSuperImposedChart.class);
                // These values were fixed in onCreate from list and listdes at the selected
                // positions, and they do not change later in this screen.
                intent.putExtra("ChartType", ChartType);
                intent.putExtra("ChartName", ChartName);

                intent.putExtra("ChartType2", ChartType2);
                intent.putExtra("ChartName2", ChartName2);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);

                // Pass birth details
                intent.putExtra("birthlat", birthLat);
                intent.putExtra("birthlon", birthLon);
                intent.putExtra("birthlocationOffset", birthLocationOffset);
                // Dates that never parsed still go out as the current time captured when the field
                // was created.
                intent.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                intent.putExtra("birthlat2", birthLat2);
                intent.putExtra("birthlon2", birthLon2);
                intent.putExtra("birthlocationOffset2", birthLocationOffset2);
                intent.putExtra("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()));

                startActivity(intent);
            }
        });

    }
}
