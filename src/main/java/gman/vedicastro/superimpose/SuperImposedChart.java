/*
 * Shows two profiles' charts overlaid as one chart. The profile ids, names and chart types come
 * from the launching intent. LoadData posts them to a web service and parses the reply into
 * `charts`, one map of strings per house. It then draws that list in the north, south or east
 * style inside `layoutChart`. `ChartFlag`, `Ascendant`, the profile fields and `charts` are shared
 * by the click handlers, the zoom listener and LoadData. `ChartFlag` must be set before any load
 * or redraw, because both read it. `onCreate` ends by choosing the saved style, which starts the
 * first load.
 */
package gman.vedicastro.superimpose;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperImposedChart extends BaseActivity {

    /**
     * When the intent supplies this, LoadData sends it as the user token instead of the stored
     * token.
     */
    String DefaultUserId;
    /**
     * The swap button exchanges only the id and name pairs, while ChartType and ChartName stay
     * tied to slots 1 and 2, so after a swap each chart type is requested for the other profile.
     */
    String ProfileId, ProfileName, ProfileId2, ProfileName2, ChartType, ChartName, ChartType_2, ChartName_2;

    /**
     * One map per house in server order, where list index i is drawn as house i+1; keys are
     * SignNumber, Planets, ShowBg, InnerPlanets, AscendentFlag and LagnaFlag. It is cleared at the
     * start of every LoadData and refilled only after a successful parse.
     */
    ArrayList<HashMap<String, String>> charts = new ArrayList<HashMap<String, String>>();

    LayoutInflater inflater;

    AppCompatTextView tvNorth, tvSouth, tvEast, profiletxt1, profiletxt2;

    /**
     * Holds "north", "south" or "east", set only by the three setXChartSelected methods; it picks
     * both the loader used and the NorthFlag sent, and is null until the first selection.
     */
    String ChartFlag;
    LinearLayoutCompat layoutChart;
    String HelpLink;
    Typeface robotoMedium;

    SeekBar seekBar;

    private LinearLayoutCompat ascdent_holder;
    private AppCompatTextView make_ascdent, make_default;
    private AppCompatImageView ascendent_tick, default_tick;
    /**
     * Zero-based index into charts of the house last tapped in the north chart; it is set before
     * the ascendant panel is shown and read by the make-ascendant handler.
     */
    private int SelectedPosition;

    /**
     * Null means the server's default ascendant, otherwise the chosen house's sign number. It is
     * sent with every later request, so the choice survives style switches and swaps until the
     * default button clears it.
     */
    String Ascendant = null;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        this.setContentView(R.layout.superimposed_chart);

        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        profiletxt1 = findViewById(R.id.Profile1);
        profiletxt2 = findViewById(R.id.Profile2);
        ProfileId = getIntent().getStringExtra("ProfileId1");
        ProfileId2 = getIntent().getStringExtra("ProfileId2");
        ProfileName = getIntent().getStringExtra("ProfileName1");
        ProfileName2 = getIntent().getStringExtra("ProfileName2");
        ChartType = getIntent().getStringExtra("ChartType");
        ChartType_2 = getIntent().getStringExtra("ChartType2");
        ChartName = getIntent().getStringExtra("ChartName");
        ChartName_2 = getIntent().getStringExtra("ChartName2");

        // Each label joins a profile name with its chart name; the swap handler rewrites both.
        profiletxt1.setText(ProfileName + " " + ChartName);
        profiletxt2.setText(ProfileName2 + " " + ChartName_2);

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);
        layoutChart = findViewById(R.id.layoutChart);
        HelpLink = getIntent().getStringExtra("HelpLink");
        robotoMedium = NativeUtils.helvaticaMedium();

        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);

        //for zoom chart
        seekBar = findViewById(R.id.seekBar);

        LinearLayoutCompat lay_zoom = findViewById(R.id.lay_zoom);
        lay_zoom.setVisibility(View.VISIBLE);

        // The stored font size is the progress plus 10, so a stored size of 14 shows as progress
        // 4. The progress is set before the listener is attached, so this initial value does not
        // trigger a redraw while ChartFlag is still null.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {
                    // Saves the new size and redraws from the cached charts list without a network
                    // call; an exception here is only logged.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);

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


        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());

        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });

        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Clearing Ascendant and reloading asks the server for its default layout
                    // again; when offline only the ticks change.
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);

                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                } catch (Exception e) {
                    L.error(e);
                }

            }
        });

        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Takes the sign number of the tapped house; SelectedPosition is set only by
                    // the north chart's tap callback, which is also the only place the panel is
                    // opened.
                    Ascendant = charts.get(SelectedPosition).get("SignNumber");
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);

                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });


        ((AppCompatTextView) findViewById(R.id.swap)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_swap_profile());
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.swap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only ids and names are exchanged. The reload runs only when connected, so
                // offline the labels show the swapped names while the chart keeps the old order.
                String SwapId = ProfileId;
                String SwapName = ProfileName;

                ProfileId = ProfileId2;
                ProfileName = ProfileName2;

                ProfileId2 = SwapId;
                ProfileName2 = SwapName;

                profiletxt1.setText(ProfileName + " " + ChartName);
                profiletxt2.setText(ProfileName2 + " " + ChartName_2);

                if (NativeUtils.isDeveiceConnected(SuperImposedChart.this)) {
                    new LoadData().execute();
                }
            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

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

        // Starts with the user's saved chart style; each branch sets ChartFlag and triggers the
        // first load.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
            setNorthChartSelected();
        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
            setEastChartSelected();
        } else {
            setSouthChartSelected();
        }
    }

    /**
     * Each setter records the style before loading, because LoadData reads ChartFlag both for the
     * request and for choosing the loader. When offline, the flag still changes but nothing is
     * redrawn.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        if (NativeUtils.isDeveiceConnected(SuperImposedChart.this)) {
            new LoadData().execute();
        }
    }

    private void setSouthChartSelected() {
        ChartFlag = "south";
        if (NativeUtils.isDeveiceConnected(SuperImposedChart.this)) {
            new LoadData().execute();
        }
    }

    private void setEastChartSelected() {
        ChartFlag = "east";
        if (NativeUtils.isDeveiceConnected(SuperImposedChart.this)) {
            new LoadData().execute();
        }
    }


    /*load North Chart*/
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        // Highlights the north tab and replaces whatever chart view was shown before.
        setNorthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();

        // The callback receives a 1-based house position, converted here to a list index; the
        // ticks then show whether the tapped house is the current lagna.
        NorthChartView chartNorth = new NorthChartView(SuperImposedChart.this, layoutChart, (signName, planets, housePosition) -> {

            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = housePosition - 1;

            if (charts.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });

        for (int i = 0; i < charts.size(); i++) {
            int SignNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            // Shade priority is ORANGE 5, lagna 3, RED 2, else 0, checked in that order. A house
            // with ShowBg RED and LagnaFlag Y gets 3, and an ORANGE lagna house gets 5.
            int shade = 0;

            if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                shade = 5;
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                shade = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                shade = 2;
            }

            String planets = charts.get(i).get("Planets");

            // Passes the 1-based house number and the current saved font size to the view for each
            // house.
            chartNorth.update(SignNumber, planets, shade, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /*load South Chart*/
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {

        // South and east views are built without a tap callback, so the ascendant panel cannot be
        // opened from them.
        setSouthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();

        SouthChartView chartSouth = new SouthChartView(SuperImposedChart.this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int SignNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            int shade = 0;

            if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                shade = 5;
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                shade = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                shade = 2;
            }

            String planets = charts.get(i).get("Planets");
            String LagnaFlag = charts.get(i).get("LagnaFlag");

            // Unlike the north view, the south view also receives the raw LagnaFlag for each
            // house.
            chartSouth.update(SignNumber, planets, shade, i + 1, LagnaFlag, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }


    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {

        // Same steps and shading rules as the south chart, drawn with the east view.
        setEast(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();

        EastChartView chartEastView = new EastChartView(SuperImposedChart.this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {
            int SignNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            int shade = 0;

            if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                shade = 5;
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                shade = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                shade = 2;
            }

            String planets = charts.get(i).get("Planets");
            String LagnaFlag = charts.get(i).get("LagnaFlag");

            chartEastView.update(SignNumber, planets, shade, i + 1, LagnaFlag, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }


    /*get chart data*/
    public class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Raw response body, filled by doInBackground and parsed on the UI thread in
         * onPostExecute.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request. It empties the shared list so the new
            // houses are not appended to the old ones, and the progress HUD stays up until
            // onPostExecute.
            charts.clear();
            ProgressHUD.show(SuperImposedChart.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> postdata = new HashMap<String, String>();


                // An explicit user id from the intent takes priority over the stored session
                // token.
                if (DefaultUserId != null) {
                    postdata.put("UserToken", DefaultUserId);
                } else {
                    postdata.put("UserToken", NativeUtils.getUserToken());
                }


                postdata.put("ProfileId1", ProfileId);
                postdata.put("ProfileId2", ProfileId2);
                postdata.put("ChartType1", ChartType);
                postdata.put("ChartType2", ChartType_2);
                // NorthFlag is "Y" only for the north style; ChartFlag is only ever set to
                // lowercase literals, so the mixed equals/equalsIgnoreCase checks behave the same.
                if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east")) {
                    postdata.put("NorthFlag", "N");
                } else {
                    postdata.put("NorthFlag", "Y");
                }

                // The key is left out entirely when no ascendant was chosen.
                if (Ascendant != null)
                    postdata.put("Ascendant", Ascendant);

                PostHelper postHelper = new PostHelper();
                this.dataregResponse = postHelper.performPostCall("https://api.example/v5/public/profile/getsuperimposedchart", postdata, SuperImposedChart.this);
                if (isCancelled()) {
                    return false;
                }

                // A null or empty body counts as failure; returning false makes onPostExecute skip
                // parsing and drawing.
                if (this.dataregResponse == null || this.dataregResponse.length() == 0) {
                    return false;
                }

                return true;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            try {

                // The HUD is dismissed first so it is hidden even when parsing later throws.
                ProgressHUD.dismissHUD();

                if (success) {
                    if (this.dataregResponse != null && !this.dataregResponse.isEmpty()) {
                        JSONObject jsonresponse = new JSONObject(this.dataregResponse);

                        // Only a SuccessFlag of "Y" is parsed; any other value leaves charts empty
                        // and the previously drawn view on screen.
                        if (jsonresponse.getString("SuccessFlag").equals("Y")) {

                            JSONObject jsonObjectDetails = jsonresponse.getJSONObject("Details");

                            JSONArray jsonArrayCharts = jsonObjectDetails.getJSONArray("Charts");

                            HashMap<String, String> chartdata = new HashMap<>();

                            for (int i = 0; i < jsonArrayCharts.length(); i++) {
                                chartdata = new HashMap<>();
                                chartdata.put("SignNumber", jsonArrayCharts.getJSONObject(i).getString("SignNumber"));

                                JSONArray jsonArrayPlanets = jsonArrayCharts.getJSONObject(i).getJSONArray("Planets");

                                // Non-empty planet entries are joined with colons, so ["A","","B"]
                                // becomes "A:B" and an all-empty array gives "".
                                StringBuffer strPlanetBuffer = new StringBuffer();

                                // empty planet entries are skipped
                                for (int j = 0; j < jsonArrayPlanets.length(); j++) {
                                    if (!jsonArrayPlanets.getString(j).isEmpty()) {
                                        jsonArrayPlanets.getString(j).substring(jsonArrayPlanets.getString(j).length() - 1);

                                        if (strPlanetBuffer.length() > 0) {
                                            strPlanetBuffer.append(":");
                                        }

                                        strPlanetBuffer.append(jsonArrayPlanets.getString(j));
                                    }
                                }

                                chartdata.put("Planets", strPlanetBuffer.toString());

                                // DestinyFlag "Y" gives ORANGE whatever RetroFlag says; otherwise
                                // RetroFlag picks RED or OPACITY. optString lets DestinyFlag be
                                // absent, but getString makes RetroFlag required, and a missing
                                // one aborts the whole parse.
                                if (jsonArrayCharts.getJSONObject(i).optString("DestinyFlag") != null && jsonArrayCharts.getJSONObject(i).optString("DestinyFlag").equals("Y"))
                                    chartdata.put("ShowBg", "ORANGE");
                                else {
                                    if (jsonArrayCharts.getJSONObject(i).getString("RetroFlag").equals("Y"))
                                        chartdata.put("ShowBg", "RED");
                                    else
                                        chartdata.put("ShowBg", "OPACITY");
                                }


                                // Keeps only the first inner-planet entry, and only when the house
                                // has planets; an empty house stores "".
                                JSONArray jsonArrayInnerPlanets = jsonArrayCharts.getJSONObject(i).getJSONArray("InnerPlanets");

                                if (!strPlanetBuffer.toString().isEmpty()) {
                                    L.m("res", "Inner " + jsonArrayInnerPlanets.getString(0));
                                    chartdata.put("InnerPlanets", jsonArrayInnerPlanets.getString(0));
                                } else {
                                    chartdata.put("InnerPlanets", "");
                                }

                                // For south and east AscendentFlag copies LagnaFlag; for north it
                                // is always "N".
                                if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east")) {
                                    if (jsonArrayCharts.getJSONObject(i).getString("LagnaFlag").equals("Y"))
                                        chartdata.put("AscendentFlag", "Y");
                                    else
                                        chartdata.put("AscendentFlag", "N");
                                } else
                                    chartdata.put("AscendentFlag", "N");

                                // LagnaFlag is stored for every style because the loaders and the
                                // north tap callback compare it with "Y".
                                chartdata.put("LagnaFlag", jsonArrayCharts.getJSONObject(i).getString("LagnaFlag"));
                                charts.add(chartdata);
                            }

                            // Drawing happens once, after every house is parsed, so an exception
                            // partway through leaves charts partly filled and nothing redrawn.
                            if (ChartFlag.equalsIgnoreCase("north")) {
                                loadNorthChart(charts);
                            } else if (ChartFlag.equalsIgnoreCase("east")) {
                                loadEastChart(charts);
                            } else {
                                loadSouthChart(charts);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // JSON or drawing errors are only logged; the user sees no message.
                L.error(e);
            }
        }
    }


}
