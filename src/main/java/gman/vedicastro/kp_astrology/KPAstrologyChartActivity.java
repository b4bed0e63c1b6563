/*
 * Shows a KP astrology chart for one profile, fetched from the server and drawn in north, south or
 * east style inside one container. onCreate takes the profile from the intent, or from the master
 * profile in prefs, and takes the style from NativeUtils.getNorthOrSouth. It fetches only when
 * Pricing.getKP_Astrology() allows; otherwise it opens the purchase screen. getData sends
 * ProfileId and an optional Ascendant, stores the reply in baseModel and redraws in the style held
 * by ChartFlag. Tapping a house in the north chart opens a panel that can refetch with that
 * house's sign as the ascendant, or refetch with the default ascendant.
 */
package gman.vedicastro.kp_astrology;

import android.os.Bundle;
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
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.KpAstrologyChartModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KPAstrologyChartActivity extends BaseActivity {

    private LinearLayoutCompat layoutChart;
    private AppCompatTextView tvNorth, tvSouth, tvEast;
    /**
     * Chart style used for every redraw: "north", "east", and any other value falls through to
     * south.
     */
    private String ChartFlag = "";
    private String ProfileId, ProfileName;
    SeekBar seekBar;
    /**
     * Replaced by each response body; all three load methods read house data from it, so they draw
     * nothing useful until a successful reply has arrived.
     */
    private BaseModel<KpAstrologyChartModel> baseModel = new BaseModel<>();
    /**
     * When null, no "Ascendant" key is sent and the server's default chart is used; otherwise it
     * holds a sign number as text, taken from a tapped house.
     */
    String Ascendant = null;
    /**
     * Zero-based index into the north chart data, set only by the north chart's house-tap
     * callback.
     */
    private int SelectedPosition;


    private LinearLayoutCompat ascdent_holder;
    private AppCompatTextView make_ascdent, update_profile_name, update_profile_change, make_default;
    private AppCompatImageView default_tick, ascendent_tick;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(this.getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_kp_astrology_chart);

        edgeToEdgeSupportTop(findViewById(R.id.lay_main));

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(getIntent().getStringExtra("title"));

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);
        layoutChart = findViewById(R.id.layoutChart);

        if (getIntent() != null && getIntent().hasExtra("ProfileId") && getIntent().hasExtra("ProfileName")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        seekBar = findViewById(R.id.seekBar);
        ((LinearLayoutCompat) findViewById(R.id.lay_zoom)).setVisibility(View.VISIBLE);
        // The stored font size is offset by 10, so a saved size of 14 shows as progress 4. The
        // progress is set before the listener is attached, so it does not trigger a redraw before
        // any data exists.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Saves the new size first, because each load method reads it back from prefs
                    // when it draws.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);
                    // Redraws the current style so the new font size shows at once; exceptions are
                    // logged here, for example when no chart data has loaded yet.
                    if (ChartFlag.equalsIgnoreCase("north")) {
                        loadNorthChart();
                    } else {
                        if (ChartFlag.equalsIgnoreCase("east")) {
                            loadEastChart();
                        } else {
                            loadSouthChart();
                        }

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

        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);

        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());

        // Hides the panel without changing the chosen ascendant or refetching.
        findViewById(R.id.close_asc).setOnClickListener(view -> {
            ascdent_holder.setVisibility(View.GONE);
        });


        make_default.setOnClickListener(view -> {
            try {
                // Clearing the ascendant makes the next request omit the "Ascendant" key.
                Ascendant = null;
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
                ascdent_holder.setVisibility(View.GONE);

                // When offline, only the ticks and the panel change, and the chart keeps its old
                // data.
                if (NativeUtils.isDeveiceConnected()) {
                    getData();
                }
            } catch (Exception e) {
                L.error(e);
            }
        });

        make_ascdent.setOnClickListener(view -> {
            try {
                // Uses the house last tapped in the north chart. For example, tapping house
                // position 5 sets SelectedPosition to 4, and the sign number of the fifth entry
                // becomes the ascendant sent to the server.
                Ascendant = baseModel
                        .getDetails()
                        .getNorthChartData()
                        .get(SelectedPosition)
                        .getSignNumber()
                        .toString();

                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
                ascdent_holder.setVisibility(View.GONE);
                if (NativeUtils.isDeveiceConnected()) {
                    getData();
                }
            } catch (Exception e) {
                L.error(e);
            }
        });

        // Switching style only redraws from baseModel and does not refetch.
        tvNorth.setOnClickListener(v -> setNorthChartSelected());
        tvSouth.setOnClickListener(v -> setSouthChartSelected());
        tvEast.setOnClickListener(view -> setEastChartSelected());

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(view -> {
            // The picked profile is applied only when the device is connected; offline, the
            // selection is dropped and the previous profile stays shown.
            ProfileSelectDialog.Companion.show(this, update_profile_change, item -> {
                if (NativeUtils.isDeveiceConnected()) {
                    ProfileId = item.getProfileId();
                    ProfileName = item.getProfileName();
                    update_profile_name.setText(ProfileName);
                    getData();
                }
            });
        });

        // The starting style comes from the app-wide setting; the south branch catches every value
        // other than "north" and "east".
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
            ChartFlag = "north";
        } else {
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                ChartFlag = "east";
            } else {
                ChartFlag = "south";
            }
        }

        // Only this first fetch checks the KP purchase; the 1262 code is passed on to the purchase
        // screen.
        if (Pricing.getKP_Astrology()) {
            getData();
        } else {
            UtilsKt.gotoPurchaseActivity(KPAstrologyChartActivity.this, "1262", true, true);
        }

    }

    /**
     * The flag is set before drawing so that later seek-bar changes and server replies keep
     * drawing this same style.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        loadNorthChart();
    }

    private void setSouthChartSelected() {
        ChartFlag = "south";
        loadSouthChart();
    }


    private void setEastChartSelected() {
        ChartFlag = "east";
        loadEastChart();
    }

    /**
     * When offline this does nothing at all, not even a message. Otherwise it shows the HUD and
     * enqueues the request, and each callback dismisses the HUD.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ProfileId", ProfileId);
            if (Ascendant != null) {
                hashMap.put("Ascendant", Ascendant);

            }

            GetRetrofit.getServiceWithoutLocation().callKPAstrologyChart(hashMap).enqueue(new Callback<BaseModel<KpAstrologyChartModel>>() {
                @Override
                public void onResponse(Call<BaseModel<KpAstrologyChartModel>> call, Response<BaseModel<KpAstrologyChartModel>> response) {

                    try {

                        ProgressHUD.dismissHUD();
                        if (response.isSuccessful()) {

                            // The reply replaces the previous data before its flag is checked.
                            baseModel = response.body();
                            if (baseModel != null) {
                                // Only a success flag of "Y" triggers a redraw; any other flag
                                // leaves the old chart on screen.
                                if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    // A case-sensitive compare is enough here, because ChartFlag
                                    // is only ever set to lowercase literals.
                                    if (ChartFlag.equals("north")) {
                                        setNorthChartSelected();
                                    } else {
                                        if (ChartFlag.equals("east")) {
                                            setEastChartSelected();
                                        } else {
                                            setSouthChartSelected();
                                        }

                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<KpAstrologyChartModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Rebuilds the north chart from scratch: it highlights the north tab, clears the container and
     * creates a new view that has a house-tap callback. The south and east views are created
     * without one, so the ascendant panel opens only from this chart.
     */
    private void loadNorthChart() {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView northIndianChart = new NorthChartView(this, layoutChart, (housePosition, chartFlag, selectedPosition) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            // The callback gets back the one-based position passed to update as i + 1, so
            // subtracting 1 gives the list index.
            SelectedPosition = selectedPosition - 1;
            // The ticks show whether the tapped house is already the lagna: the ascendant tick for
            // "Y", the default tick for anything else.
            if (baseModel
                    .getDetails()
                    .getNorthChartData()
                    .get(SelectedPosition)
                    .getLagnaFlag().equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });


        for (int i = 0; i < baseModel.getDetails().getNorthChartData().size(); i++) {
            int housePosition = baseModel
                    .getDetails()
                    .getNorthChartData()
                    .get(i)
                    .getSignNumber();

            // The lagna house is drawn with flag 3 and every other house with 0.
            int chartFlag = baseModel
                    .getDetails()
                    .getNorthChartData()
                    .get(i)
                    .getLagnaFlag()
                    .equals("Y") ? 3 : 0;

            // Planets are joined with ":" and no trailing separator. For example, entries A, B, C
            // give "A:B:C", a single entry gives "A", and an empty list gives "".
            StringBuilder allPlanets = new StringBuilder();
            for (int j = 0; j < baseModel
                    .getDetails()
                    .getNorthChartData()
                    .get(i)
                    .getPlanets().size(); j++) {
                allPlanets.append(
                        baseModel
                                .getDetails()
                                .getNorthChartData()
                                .get(i)
                                .getPlanets()
                                .get(j)
                );
                if (j < baseModel
                        .getDetails()
                        .getNorthChartData()
                        .get(i)
                        .getPlanets().size() - 1) {
                    allPlanets.append(":");
                }
            }
            // Each house is drawn with its sign number, its planets, its flag, its one-based
            // position and the font size saved in prefs.
            northIndianChart.update(housePosition, allPlanets.toString(), chartFlag, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Builds the south chart the same way as the north chart, from the south chart data. It also
     * passes the raw lagna flag string, and the view has no tap callback.
     */
    private void loadSouthChart() {

        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView southChartView = new SouthChartView(this, layoutChart);
        for (int i = 0; i < baseModel.getDetails().getSouthChartData().size(); i++) {
            int housePosition = baseModel
                    .getDetails()
                    .getSouthChartData()
                    .get(i)
                    .getSignNumber();
            int chartFlag = baseModel
                    .getDetails()
                    .getSouthChartData()
                    .get(i)
                    .getLagnaFlag()
                    .equals("Y") ? 3 : 0;

            StringBuilder allPlanets = new StringBuilder();

            for (int j = 0; j < baseModel
                    .getDetails()
                    .getSouthChartData()
                    .get(i)
                    .getPlanets().size(); j++) {
                allPlanets.append(
                        baseModel
                                .getDetails()
                                .getSouthChartData()
                                .get(i)
                                .getPlanets()
                                .get(j)
                );

                if (j < baseModel
                        .getDetails()
                        .getSouthChartData()
                        .get(i)
                        .getPlanets().size() - 1) {
                    allPlanets.append(":");
                }
            }

            // Gets both the numeric flag (3 or 0) and the original "Y"/other flag string for the
            // same house.
            southChartView.update(housePosition,
                    allPlanets.toString(),
                    chartFlag,
                    i + 1,
                    baseModel.getDetails().getSouthChartData().get(i).getLagnaFlag(),
                    UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Builds the east chart with the same steps as the south chart, reading the same south chart
     * data list.
     */
    private void loadEastChart() {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView eastChartView = new EastChartView(this, layoutChart);
        for (int i = 0; i < baseModel.getDetails().getSouthChartData().size(); i++) {

            int housePosition = baseModel
                    .getDetails()
                    .getSouthChartData()
                    .get(i)
                    .getSignNumber();
            int chartFlag = baseModel
                    .getDetails()
                    .getSouthChartData()
                    .get(i)
                    .getLagnaFlag()
                    .equals("Y") ? 3 : 0;

            StringBuilder allPlanets = new StringBuilder();

            for (int j = 0; j < baseModel
                    .getDetails()
                    .getSouthChartData()
                    .get(i)
                    .getPlanets().size(); j++) {
                allPlanets.append(
                        baseModel
                                .getDetails()
                                .getSouthChartData()
                                .get(i)
                                .getPlanets()
                                .get(j)
                );

                if (j < baseModel
                        .getDetails()
                        .getSouthChartData()
                        .get(i)
                        .getPlanets().size() - 1) {
                    allPlanets.append(":");
                }
            }

            eastChartView.update(housePosition,
                    allPlanets.toString(),
                    chartFlag,
                    i + 1,
                    baseModel.getDetails().getSouthChartData().get(i).getLagnaFlag(),
                    UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }
}
