/*
 * Shows two birth profiles' charts superimposed in one view, drawn as a north, south or east style
 * chart. onCreate reads both profiles' birth data and chart types from the launching Intent, wires
 * up the style tabs, zoom slider and swap button, then picks the initial style. Each style change
 * or swap runs LoadData, which computes the combined chart off the main thread and flattens each
 * cell into a string map in the shared charts list. The load*Chart methods then redraw layoutChart
 * from that list, and the zoom slider redraws from the same list without recomputing.
 */
package gman.vedicastro.offline.superimpose;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.SuperImposeChartsHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class OfflineSuperImposedChart extends BaseActivity {
    AppCompatTextView tvNorth, tvSouth, tvEast;
    /**
     * ChartFlag holds "north", "south" or "east" and decides both what LoadData requests and which
     * renderer draws. ChartType_3 and ChartName belong to the first profile slot, while
     * ChartType_2 and ChartName_2 belong to the second.
     */
    String ProfileId = "", ProfileId2 = "", ProfileName = "", ProfileName2 = "", ChartFlag, ChartType_3, ChartType_2,
            ChartName, ChartName_2;

    Typeface robotoMedium, robotoBold;
    AppCompatTextView profiletxt1;
    AppCompatTextView profiletxt2;

    /**
     * One map per chart cell, with the keys SignNumber, Planets, ShowBg, InnerPlanets,
     * AscendentFlag and LagnaFlag. LoadData fills it and every renderer reads it.
     */
    ArrayList<HashMap<String, String>> charts = new ArrayList<>();

    String Ascendant = null;
    LinearLayoutCompat layoutChart;
    LayoutInflater inflater;
    SeekBar seekBar;

    private String birthLat = "",
            birthLon = "",
            birthLocationOffset = "";
    /**
     * If the Intent has no parseable formatedDate, this keeps the moment the activity was created.
     */
    private Calendar birthCalendar = Calendar.getInstance();

    private String birthLat2 = "",
            birthLon2 = "",
            birthLocationOffset2 = "";
    private Calendar birthCalendar2 = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_super_imposed_chart);
        configOfflineToOnlineSwitcher();
        ((AppCompatTextView) findViewById(R.id.swap)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_swap_profile());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        LinearLayoutCompat lay_zoom = (LinearLayoutCompat) findViewById(R.id.lay_zoom);
        lay_zoom.setVisibility(View.VISIBLE);
        // The slider shows the stored font size minus 10, so a stored size of 14 puts the thumb at
        // 4. The listener is attached after this call, so this initial setProgress triggers no
        // redraw.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Stores progress + 10, the inverse of the offset above, so progress 0 means
                    // font size 10.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);
                    // Redraws from the charts already computed instead of running LoadData again.
                    // ChartFlag is assigned later in onCreate, before any user drag can reach this
                    // listener.
                    if (ChartFlag.equalsIgnoreCase("north")) {
                        loadNorthChart(charts);
                    } else if (ChartFlag.equalsIgnoreCase("east")) {
                        loadEastChart(charts);
                    } else {
                        loadSouthChart(charts);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        robotoBold = NativeUtils.helvaticaBold();
        profiletxt1 = findViewById(R.id.Profile1);
        profiletxt2 = findViewById(R.id.Profile2);
        Intent intent = getIntent();
        if (intent != null) {
            birthLat = intent.getStringExtra("birthlat");
            birthLon = intent.getStringExtra("birthlon");
            birthLocationOffset = intent.getStringExtra("birthlocationOffset");
            try {
                if (intent.hasExtra("formatedDate")) {
                    // The pattern must match the sender's text exactly, for example "Mon, Jan 05
                    // 1990, 08:30 PM". On a parse failure the error is logged and birthCalendar
                    // keeps its current time.
                    birthCalendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(intent.getStringExtra("formatedDate")));
                }
            } catch (Exception e) {
                L.error(e);
            }

            birthLat2 = intent.getStringExtra("birthlat2");
            birthLon2 = intent.getStringExtra("birthlon2");
            birthLocationOffset2 = intent.getStringExtra("birthlocationOffset2");
            try {
                if (intent.hasExtra("formatedDate2")) {
                    birthCalendar2.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(intent.getStringExtra("formatedDate2")));
                }
            } catch (Exception e) {
                L.error(e);
            }


            ProfileId = intent.getStringExtra("ProfileId1");
            ProfileId2 = intent.getStringExtra("ProfileId2");
            ProfileName = intent.getStringExtra("ProfileName1");
            ProfileName2 = intent.getStringExtra("ProfileName2");

            ChartType_3 = intent.getStringExtra("ChartType");
            ChartType_2 = intent.getStringExtra("ChartType2");
            ChartName = intent.getStringExtra("ChartName");
            ChartName_2 = intent.getStringExtra("ChartName2");

        }

        // ChartName stays with slot 1 even after a swap, so the label pairs whichever profile is
        // currently first with the first chart type.
        profiletxt1.setText(ProfileName + " " + ChartName);
        profiletxt2.setText(ProfileName2 + " " + ChartName_2);
        tvNorth = (AppCompatTextView) findViewById(R.id.tvNorth);
        tvSouth = (AppCompatTextView) findViewById(R.id.tvSouth);
        tvEast = (AppCompatTextView) findViewById(R.id.tvEast);

        layoutChart = (LinearLayoutCompat) findViewById(R.id.layoutChart);

        robotoMedium = NativeUtils.helvaticaMedium();
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.swap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the profile ids, names and birth data trade places. ChartType_3/ChartType_2
                // and the chart names stay in their slots, so after a swap each profile is
                // computed with the other slot's chart type.
                String profileId = ProfileId;
                String profileName = ProfileName;

                ProfileId = ProfileId2;
                ProfileName = ProfileName2;

                ProfileId2 = profileId;
                ProfileName2 = profileName;

                profiletxt1.setText(ProfileName + " " + ChartName);
                profiletxt2.setText(ProfileName2 + " " + ChartName_2);

                String birthLat = OfflineSuperImposedChart.this.birthLat,
                        birthLon = OfflineSuperImposedChart.this.birthLon,
                        birthLocationOffset = OfflineSuperImposedChart.this.birthLocationOffset;
                Calendar birthCalendar = Calendar.getInstance();
                birthCalendar.setTime(OfflineSuperImposedChart.this.birthCalendar.getTime());

                OfflineSuperImposedChart.this.birthLat = birthLat2;
                OfflineSuperImposedChart.this.birthLon = birthLon2;
                OfflineSuperImposedChart.this.birthLocationOffset = birthLocationOffset2;
                OfflineSuperImposedChart.this.birthCalendar.setTime(OfflineSuperImposedChart.this.birthCalendar2
                        .getTime());

                OfflineSuperImposedChart.this.birthLat2 = birthLat;
                OfflineSuperImposedChart.this.birthLon2 = birthLon;
                OfflineSuperImposedChart.this.birthLocationOffset2 = birthLocationOffset;
                OfflineSuperImposedChart.this.birthCalendar2.setTime(birthCalendar.getTime());

                // Recomputes with the swapped inputs in whatever style is currently selected.
                new LoadData().execute();


            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        (findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Gives ChartFlag a value before any listener can read it. The selection call below then
        // replaces it with the user's preferred style.
        ChartFlag = "north";
        tvNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNorthChartSelected();
            }
        });
        tvSouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSouthChartSelected();
            }
        });

        tvEast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEastChartSelected();
            }
        });
        // The saved preference picks the starting tab. Any value other than north or east falls
        // back to south.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
            setNorthChartSelected();
        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
            setEastChartSelected();
        } else {
            setSouthChartSelected();
        }
    }

    /**
     * Setting ChartFlag before execute matters, because doInBackground and onPostExecute both read
     * it to choose the request type and the renderer.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        new OfflineSuperImposedChart.LoadData().execute();
    }


    private void setSouthChartSelected() {
        ChartFlag = "south";
        new OfflineSuperImposedChart.LoadData().execute();
    }

    private void setEastChartSelected() {
        ChartFlag = "east";
        new OfflineSuperImposedChart.LoadData().execute();
    }

    /**
     * Clears layoutChart and builds a fresh NorthChartView, then updates it once per cell in list
     * order, passing i + 1 as the cell's position.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> data) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();
        NorthChartView northChartView =
                new NorthChartView(this, layoutChart);


        int id = 0, color;
        for (int i = 0; i < data.size(); i++) {
            // parseInt throws on a missing or non-numeric SignNumber. When this runs from
            // onPostExecute or the slider, that exception is caught and logged, and any cells
            // drawn before it stay on screen.
            id = Integer.parseInt(data.get(i).get("SignNumber"));

            // The order of checks sets precedence. For example, a retrograde lagna cell (ShowBg
            // RED, LagnaFlag Y) gets 3 rather than 2, because the lagna test comes first. A cell
            // with no planets and no flags gets 0, and any other occupied cell gets 2.
            if (data.get(i).get("ShowBg").equals("ORANGE")) {
                color = 5;
            } else if (data.get(i).get("LagnaFlag").equals("Y")) {
                color = 3;
            } else if (data.get(i).get("ShowBg").equals("RED")) {
                color = 2;
            } else if (data.get(i).get("Planets").isEmpty()) {
                color = 0;
            } else {
                color = 2;
            }

            northChartView.update(id, data.get(i).get("Planets"), color, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Uses the same colour precedence as the north renderer, and also passes LagnaFlag so the
     * south view gets the ascendant flag for each cell.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> data) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();
        SouthChartView southChartView =
                new SouthChartView(this, layoutChart);

        int id, color;
        for (int i = 0; i < data.size(); i++) {
            id = Integer.parseInt(data.get(i).get("SignNumber"));


            if (data.get(i).get("ShowBg").equals("ORANGE")) {
                color = 5;
            } else if (data.get(i).get("LagnaFlag").equals("Y")) {
                color = 3;
            } else if (data.get(i).get("ShowBg").equals("RED")) {
                color = 2;
            } else if (data.get(i).get("Planets").isEmpty()) {
                color = 0;
            } else {
                color = 2;
            }


            southChartView.update(id, data.get(i).get("Planets"), color, i + 1, data.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());

        }
    }

    /**
     * Uses the same colour precedence and arguments as the south renderer, but draws into an
     * EastChartView.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> data) {
        setEast(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();
        EastChartView eastChartView = new EastChartView(this,
                layoutChart);

        int id, color;
        for (int i = 0; i < data.size(); i++) {
            id = Integer.parseInt(data.get(i).get("SignNumber"));


            if (data.get(i).get("ShowBg").equals("ORANGE")) {
                color = 5;
            } else if (data.get(i).get("LagnaFlag").equals("Y")) {
                color = 3;
            } else if (data.get(i).get("ShowBg").equals("RED")) {
                color = 2;
            } else if (data.get(i).get("Planets").isEmpty()) {
                color = 0;
            } else {
                color = 2;
            }


            eastChartView.update(id, data.get(i).get("Planets"), color, i + 1, data.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());

        }
    }

    /**
     * Runs the chart calculation on a background thread and rebuilds charts on the main thread.
     * Each style change or swap starts a new, independent task.
     */
    private class LoadData extends AsyncTask<Void, Void, Models.SuperImposeModel> {
        @Override
        protected void onPreExecute() {
            // Empties the shared list before the calculation starts, so a slider redraw during the
            // calculation renders no cells rather than stale ones.
            charts.clear();
        }

        @Override
        protected Models.SuperImposeModel doInBackground(Void... args0) {

            // The request asks for NORTH only when ChartFlag is "north", so both south and east
            // request SOUTH data. The first profile's chart type and birth data come first,
            // followed by the second profile's. The outer-planet and true-node settings come from
            // NativeUtils.
            return new SuperImposeChartsHelper().getCharts(ChartType_3,
                    ChartFlag.equals("north") ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(),
                    birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset,
                    ChartType_2, birthCalendar2.getTime(), birthLat2, birthLon2, birthLocationOffset2);
        }

        @Override
        protected void onPostExecute(Models.SuperImposeModel data) {
            try {
                // Clears again so the list holds only this result's cells, even if another task
                // added entries in the meantime.
                charts.clear();
                for (int i = 0; i < data.getCharts().size(); i++) {
                    HashMap<String, String> hashMapsuper = new HashMap<String, String>();
                    hashMapsuper.put("SignNumber", data.getCharts().get(i).getSignNumber());
                    List<String> planets = data.getCharts().get(i).getPlanets();
                    StringBuilder planetsAvailable = new StringBuilder();

                    // Non-empty names are joined with ":", so ["Su","Mo"] gives "Su:Mo" and
                    // ["Su",""] gives "Su".
                    if (!planets.isEmpty()) {
                        for (int j = 0; j < planets.size(); j++) {
                            if (!planets.get(j).isEmpty()) {
                                if (planetsAvailable.length() > 0) {
                                    planetsAvailable.append(":");
                                }
                                planetsAvailable.append(planets.get(j));
                            }
                        }
                    }

                    // An empty string here, meaning no named planets, leads the renderers to
                    // colour 0 unless a flag applies.
                    hashMapsuper.put("Planets", planetsAvailable.toString());

                    // The retrograde flag maps to ShowBg "RED", and anything else maps to
                    // "OPACITY", which matches none of the renderers' ShowBg checks.
                    if (data.getCharts().get(i).getRetroFlag().equals("Y")) {
                        hashMapsuper.put("ShowBg", "RED");
                    } else {
                        hashMapsuper.put("ShowBg", "OPACITY");
                    }
                    List<String> innerPlanets = data.getCharts().get(i).getInnerPlanets();
                    // Takes only the first inner-planet entry, and only when the cell has at least
                    // one non-empty planet name. Otherwise the entry is stored as an empty string.
                    if (!planetsAvailable.toString().isEmpty())
                        hashMapsuper.put("InnerPlanets", innerPlanets.get(0));
                    else
                        hashMapsuper.put("InnerPlanets", "");


                    // AscendentFlag can be "Y" only in south mode with a lagna cell. In north and
                    // east mode it is always "N", while LagnaFlag below still carries the raw
                    // value.
                    if (ChartFlag.equals("south")) {
                        if (data.getCharts().get(i).getLagnaFlag().equals("Y")) {
                            hashMapsuper.put("AscendentFlag", "Y");
                        } else {
                            hashMapsuper.put("AscendentFlag", "N");
                        }
                    } else {
                        hashMapsuper.put("AscendentFlag", "N");
                    }
                    hashMapsuper.put("LagnaFlag", data.getCharts().get(i).getLagnaFlag());

                    charts.add(hashMapsuper);
                }

                // Dispatches on the same ChartFlag used for the request. East draws the SOUTH-type
                // data through the east renderer.
                if (ChartFlag.equalsIgnoreCase("north")) {
                    loadNorthChart(charts);
                } else if (ChartFlag.equalsIgnoreCase("east")) {
                    loadEastChart(charts);
                } else {
                    loadSouthChart(charts);
                }
            } catch (Exception e) {
                // Any failure while building or drawing, such as a null result or a missing cell
                // field, is only logged, and the layout may be left empty or partly drawn.
                L.error(e);
            }
        }
    }

}
