/*
 * Draws a birth chart and its divisional charts offline for one profile, in north, south or east
 * layout, and lists where each planet falls by nakshatra below the chart. onCreate reads the birth
 * moment and location from the Intent, wires every control and makes the first load through the
 * initial layout selection. Each change of chart, layout, ascendant, profile or overlay switch
 * runs LoadData, which starts a GetSyreRelData task. That task computes a Models.DetailsModel in
 * the background, flattens its cells into the shared charts list of string maps, and hands the
 * list to one of the three load*Chart methods. The font-size seek bar redraws from that same list
 * without computing again. AspectsTableTask uses the same date, location and chart key to fill an
 * aspects table dialog.
 */
package gman.vedicastro.offline.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.helpers.BirthChartHelper;
import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.SimpleAspectsTableHelper;
import com.syrerel.models.Models;
import com.syrerel.utils.DivisionalChartUtils;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.logging.L;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.NativeUtils.getNorthOrSouth;
import static gman.vedicastro.utils.NativeUtils.getOuterPlanets;
import static gman.vedicastro.utils.NativeUtils.getTrueNode;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

/**
 * The activity keeps all chart state in fields: the birth moment in calendar, the location
 * strings, the chart key, the layout flag, the optional ascendant override and the overlay
 * booleans. Each GetSyreRelData run reads those fields, so a handler must update them before it
 * calls LoadData.
 */
public class OfflineProfileDetailCharts extends BaseActivity {
    /**
     * Holds the birth moment that every computation uses. It is set from the "Date" extra or from
     * the chosen profile. If neither is set, it keeps the time at which the activity was created.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Null or empty means the chart uses its normal ascendant. Any other value is passed to
     * SyreRel.AscendantPlanet.valueOf, so it must equal a constant name of that enum.
     */
    private String Ascendant = null;
    private RecyclerView recyclerView_ChartFlags;
    private LayoutInflater inflater;
    /**
     * Key of the divisional chart on display, taken from DivisionalChartUtils.getBirthChartKeys(),
     * for example "D1". Both chart pickers and AspectsTableTask read it.
     */
    private String ChartType_3 = "";
    /**
     * Layout of the chart: "north", "south" or "east". The background computation only tests for
     * "north", so "south" and "east" both request SOUTH data.
     */
    private String ChartFlag = "";
    private String ProfileId;
    private AppCompatTextView chartflagView;
    private View morePopup_view;
    private CustomPopupAchorDown my_popup;
    private AdapterPopUp adpop;
    /**
     * One map per chart cell, in the order the model returns them, with the keys SignNumber,
     * Planets, ShowBg, InnerPlanets, AscendentFlag and LagnaFlag. It is cleared before each
     * computation and refilled in onPostExecute.
     */
    private final ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    private AppCompatTextView tvNorth, tvSouth, tvEast;
    private LinearLayoutCompat add_content, nak_container, layoutChart, layoutToggleButtons, rlSimpleAspectsTable;
    /**
     * Chart keys in display order. Positions in this list match positions in chartlist and in both
     * pickers.
     */
    private final List<String> list = DivisionalChartUtils.getBirthChartKeys();
    /**
     * Rows shared by the popup list and the horizontal ChartFlagAdapter. Each row has a ChartType
     * description, a ChartId and a "Selected" flag of "Y" or "N". Exactly one row is "Y", which
     * keeps the tick marks in both pickers in step.
     */
    private final ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    /**
     * Passed into each chart computation as the first three flags. A flag changes only when its
     * switch is turned on with the matching entitlement, or turned off.
     */
    private boolean isEnabledArudhaPadas, isEnabledAshtakavarga, isEnabledBadhaka;
    private String lat, lon, locationOffset;
    private String dat = "";
    private AppCompatImageView ascendent_tick, default_tick;
    private LinearLayoutCompat ascdent_holder;
    private AppCompatTextView make_ascdent, make_default;
    private int SelectedPosition;
    private ChartFlagAdapter adapter;
    /**
     * The toggles set these strings, but they also write the preferences, and GetSyreRelData reads
     * the preferences.
     */
    private String ShowExactDegree = "Y", ShowHouseNumber = "Y";
    SwitchCompat toggleExactDegree = null;
    SwitchCompat toggleHouseNumber = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_profile_detail_charts);
        configOfflineToOnlineSwitcher();

        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_destiny_point)).setText(getPrefs().getLanguagePrefs().getStr_destiny_point_dp());
        ((AppCompatTextView) findViewById(R.id.tv_badhaka)).setText(getPrefs().getLanguagePrefs().getStr_badhaka_b());
        ((AppCompatTextView) findViewById(R.id.tv_special_lagnas)).setText(getPrefs().getLanguagePrefs().getStr_special_lagnas());
        ((AppCompatTextView) findViewById(R.id.title_ashtagavarga)).setText(getPrefs().getLanguagePrefs().getStr_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(getPrefs().getLanguagePrefs().getStr_rasi());
        ((AppCompatTextView) findViewById(R.id.tv_look_at_nakshatras_subscribtion)).setText(getPrefs().getLanguagePrefs().getStr_look_at_nakshatras_subscribtion());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());

        // Both switches start from the saved preferences. Every change saves the new value and
        // recomputes the chart.
        toggleExactDegree = findViewById(R.id.toggleExactDegree);
        toggleHouseNumber = findViewById(R.id.toggleHouseNumber);

        toggleExactDegree.setChecked(getPrefs().isShowExactDegree());
        toggleExactDegree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShowExactDegree = "Y";
                    getPrefs().setShowExactDegree(true);
                    LoadData();
                } else {
                    ShowExactDegree = "N";
                    getPrefs().setShowExactDegree(false);
                    LoadData();
                }
            }
        });

        toggleHouseNumber.setChecked(getPrefs().isShowHouseNumber());
        toggleHouseNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShowHouseNumber = "Y";
                    getPrefs().setShowHouseNumber(true);
                    LoadData();
                } else {
                    ShowHouseNumber = "N";
                    getPrefs().setShowHouseNumber(false);
                    LoadData();
                }
            }
        });

        // The seek bar stores a font size offset by 10: a progress of 4 saves a size of 14, and a
        // saved size of 14 puts the bar back at 4. Each change redraws the current layout from
        // charts without computing the chart again.
        seekBar = findViewById(R.id.seekBar);

        findViewById(R.id.lay_zoom).setVisibility(View.VISIBLE);

        seekBar.setProgress(getPrefs().getChartFontSizeCustomize() - 10);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    getPrefs().setChartFontSizeCustomize(progress + 10);
                    // Picks the drawing method from ChartFlag. If charts is empty because a load
                    // is under way, the method draws an empty chart.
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


        try {

            // Location comes from the Intent only when all three extras are present. Otherwise all
            // three come from getZLatitude, getZLongitude and getZLocationOffset, so the values
            // never mix two sources.
            Intent i = getIntent();
            if (i != null) {
                if (i.hasExtra("lat") && i.hasExtra("lon") && i.hasExtra("locationOffset")) {
                    lat = i.getStringExtra("lat");
                    lon = i.getStringExtra("lon");
                    locationOffset = i.getStringExtra("locationOffset");
                } else {
                    lat = getZLatitude();
                    lon = getZLongitude();
                    locationOffset = getZLocationOffset();
                }
            }

            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ProfileId = getIntent().getStringExtra("ProfileId");

            tvNorth = findViewById(R.id.tvNorth);
            tvSouth = findViewById(R.id.tvSouth);
            tvEast = findViewById(R.id.tvEast);

            ((AppCompatTextView) findViewById(R.id.tv_arudha_padas)).setText(getPrefs().getLanguagePrefs().getStr_add_on_title_arudha_lagna());
            ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(getPrefs().getLanguagePrefs().getStr_nakshatra());

            try {
                // The extra must match "EEE, MMM dd yyyy, hh:mm:ss a". It is shown again in the
                // user's chosen time format. If parsing fails, the error is logged, dat stays
                // empty and calendar keeps its current time.
                if (getIntent().hasExtra("Date")) {
                    Date nativeDate = dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(getIntent().getStringExtra("Date"));

                    dat = dateFormatter("EEE, MMM dd yyyy " + getPrefs().getSelectedTimeFormat()).format(nativeDate);
                    calendar.setTime(nativeDate);
                }
            } catch (Exception e) {
                L.error(e);
            }
            String address = getIntent().getStringExtra("Address");
            String name = getIntent().getStringExtra("Name");

            AppCompatTextView tv_name = findViewById(R.id.name);
            AppCompatTextView tv_date = findViewById(R.id.date);
            chartflagView = findViewById(R.id.chartflag);
            recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag);

            tv_name.setText(name);

            layoutToggleButtons = findViewById(R.id.layoutToggleButtons);
            rlSimpleAspectsTable = findViewById(R.id.rlSimpleAspectsTable);

            SwitchCompat arudhaLagnaSwitch = findViewById(R.id.toggleArudhalagnas);
            SwitchCompat destinyPointSwitch = findViewById(R.id.toggleDestinyPoint);
            SwitchCompat badhakaHouseSwitch = findViewById(R.id.toggleBadhakaHouse);
            SwitchCompat ashtakavargaSwitch = findViewById(R.id.toggleAshtakavarga);
            SwitchCompat jaiminiKarakasSwitch = findViewById(R.id.toggleJaiminiKarakas);
            SwitchCompat toggleSpecialLagnasSwitch = findViewById(R.id.toggleSpecialLagnas);

            // The paid overlay switches all work the same way. If the entitlement check passes,
            // the switch state is applied and the chart is recomputed. If it fails, the switch is
            // set back to off and a purchase screen opens.
            arudhaLagnaSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (Pricing.getArudhaLagna()) {
                    isEnabledArudhaPadas = isChecked;
                    LoadData();
                } else {
                    arudhaLagnaSwitch.setChecked(false);

                    Intent i1 = new Intent(this, NewInAppPopUp.class);
                    i1.putExtra("productId", "1029");
                    startActivity(i1);
                }
            });

            destinyPointSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Both entitlements are needed. The purchase popup gets the product id of the
                // first one that is missing, checking destiny point before fortune.
                if (Pricing.getDestinyPoint() && Pricing.getFortune()) {
                    LoadData();
                } else {
                    destinyPointSwitch.setChecked(false);

                    Intent intent = new Intent(this, NewInAppPopUp.class);
                    if (!Pricing.getDestinyPoint())
                        intent.putExtra("productId", "1087");
                    else if (!Pricing.getFortune()) {
                        intent.putExtra("productId", "1010");
                    }
                    startActivity(intent);
                }
            });

            badhakaHouseSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (Pricing.getBadhaka()) {
                    isEnabledBadhaka = isChecked;
                    LoadData();
                } else {
                    badhakaHouseSwitch.setChecked(false);

                    Intent i1 = new Intent(this, NewInAppPopUp.class);
                    i1.putExtra("productId", "1222");
                    startActivity(i1);
                }
            });

            // Without this entitlement the user is sent to a dedicated purchase activity, with a
            // "Goto" extra, rather than to the generic popup.
            ashtakavargaSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (Pricing.getAshtakavarga()) {
                    isEnabledAshtakavarga = isChecked;
                    LoadData();
                } else {
                    ashtakavargaSwitch.setChecked(false);
                    Intent i1 = new Intent(this, AshtagavargaNewPurchaseActivity.class);
                    i1.putExtra("Goto", "CANVAS_MODULE");
                    startActivity(i1);
                }
            });

            jaiminiKarakasSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (Pricing.getJaiminiKarakas()) {
                    LoadData();
                } else {
                    jaiminiKarakasSwitch.setChecked(false);
                    Intent i1 = new Intent(this, NewInAppPopUp.class);
                    i1.putExtra("productId", "1227");
                    startActivity(i1);
                }
            });

            // This switch has no entitlement check. It only triggers a recomputation.
            toggleSpecialLagnasSwitch.setOnCheckedChangeListener((b, c) -> LoadData());

            add_content = findViewById(R.id.add_content);
            nak_container = findViewById(R.id.nak_container);
            layoutChart = findViewById(R.id.layoutChart);
            ascdent_holder = findViewById(R.id.ascdent_holder);
            make_ascdent = findViewById(R.id.make_ascdent);
            make_default = findViewById(R.id.make_default);
            default_tick = findViewById(R.id.default_tick);
            ascendent_tick = findViewById(R.id.ascendent_tick);
            make_default.setText(getPrefs().getLanguagePrefs().getStr_default());
            make_ascdent.setText(getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());
            findViewById(R.id.close_asc).setOnClickListener(view -> ascdent_holder.setVisibility(View.GONE));

            // Resets the ascendant override only when the selected cell's AscendentFlag is "Y".
            // onPostExecute sets that flag to "Y" only for lagna cells in the south layout.
            make_default.setOnClickListener(view -> {
                if (charts.get(SelectedPosition).get("AscendentFlag").equals("Y")) {
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    LoadData();
                }
            });

            // Makes the first inner planet of the selected cell the ascendant and recomputes the
            // chart. This runs only for cells whose AscendentFlag is "N", and the planet's string
            // must be a valid SyreRel.AscendantPlanet name.
            make_ascdent.setOnClickListener(view -> {
                if (charts.get(SelectedPosition).get("AscendentFlag").equals("N")) {
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);
                    Ascendant = charts.get(SelectedPosition).get("InnerPlanets");
                    LoadData();
                }
            });

            // If the "Date" extra was missing or could not be parsed, the header shows " - "
            // followed by the address.
            tv_date.setText(dat + " - " + address);

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The popup view is inflated once and reused every time chartflagView opens the
            // anchored popup.
            morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null);

            ListView listView = morePopup_view.findViewById(R.id.lst);

            // With no chart keys there is nothing to show, so the activity posts a toast and
            // finishes.
            if (list == null || list.size() == 0) {
                L.t(R.string.str_something_went_wrong);
                finish();
            } else {
                chartlist.clear();
                // The first key becomes the current chart and the only selected row. Each row
                // stores the readable description for display and the key as ChartId.
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (i1 == 0) {
                        ChartType_3 = list.get(0);
                        chartflagView.setText(list.get(i1));
                    }

                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("ChartType", DivisionalChartUtils.getChartDescription(list.get(i1)));
                    hash.put("ChartId", list.get(i1));

                    if (i1 == 0)
                        hash.put("Selected", "Y");
                    else
                        hash.put("Selected", "N");

                    chartlist.add(hash);
                }
                adpop = new AdapterPopUp();
                listView.setAdapter(adpop);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView_ChartFlags.setLayoutManager(layoutManager);

            // Tapping a key that is already showing does nothing beyond setting the label. A
            // different key updates ChartType_3 and moves the "Selected" flag in chartlist. D1 is
            // the only chart that shows layoutToggleButtons; the aspects table row stays visible
            // for every chart.
            adapter = new ChartFlagAdapter(OfflineProfileDetailCharts.this, recyclerView_ChartFlags, (view, position) -> {
                chartflagView.setText(list.get(position));

                if (ChartType_3.equals(list.get(position)) == true) {
                    L.m("Data", "Already loaded");
                } else {
                    ChartType_3 = list.get(position);
                    if (ChartType_3.equals("D1")) {
                        layoutToggleButtons.setVisibility(View.VISIBLE);
                        rlSimpleAspectsTable.setVisibility(View.VISIBLE);
                    } else {
                        layoutToggleButtons.setVisibility(View.GONE);
                        rlSimpleAspectsTable.setVisibility(View.VISIBLE);
                    }

                    // Moves the selection to the tapped position, so that exactly one row stays
                    // "Y".
                    for (int i12 = 0; i12 < list.size(); i12++) {
                        if (i12 == position)
                            chartlist.get(i12).put("Selected", "Y");
                        else
                            chartlist.get(i12).put("Selected", "N");
                    }
                    adapter.notifyDataSetChanged();

                    LoadData();
                }
            });

            recyclerView_ChartFlags.setAdapter(adapter);
            recyclerView_ChartFlags.scrollToPosition(0);
            // Gives the horizontal picker the same chartlist that the popup uses, with position 0
            // selected.
            adapter.setData(chartlist, 0);


            chartflagView.setOnClickListener(view -> {
                my_popup = new CustomPopupAchorDown(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            });

            ((AppCompatTextView) findViewById(R.id.upgrade)).setText(getPrefs().getLanguagePrefs().getStr_upgrade_now());

            findViewById(R.id.upgrade).setOnClickListener(view -> {
                Intent i1 = new Intent(OfflineProfileDetailCharts.this, NewInAppPurchaseScreen.class);
                i1.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                startActivity(i1);
            });

            // Same selection logic as the horizontal picker, but it always reloads, even for the
            // chart already shown. It also refreshes both adapters and scrolls the strip so the
            // chosen key is visible.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                chartflagView.setText(list.get(position));

                my_popup.dismiss();

                ChartType_3 = list.get(position);
                if (ChartType_3.equals("D1")) {
                    layoutToggleButtons.setVisibility(View.VISIBLE);
                } else {
                    layoutToggleButtons.setVisibility(View.GONE);
                }
                // Moves the selection to the chosen position, leaving one "Y" row across
                // chartlist.
                for (int i12 = 0; i12 < list.size(); i12++) {
                    if (i12 == position)
                        chartlist.get(i12).put("Selected", "Y");
                    else
                        chartlist.get(i12).put("Selected", "N");
                }
                adpop.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

                recyclerView_ChartFlags.scrollToPosition(position);
                LoadData();
            });

            findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

            rlSimpleAspectsTable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap computes the aspect table again for the current chart key, date and
                    // location.
                    new AspectsTableTask().execute();
                }
            });


            // Choosing another profile replaces the location and the birth moment, then
            // recomputes. The date of birth must match "yyyy-MM-dd HH:mm:ss". If parsing fails,
            // the exception is caught and the fields set before that line keep their new values.
            tv_name.setOnClickListener(view -> ProfileSelectDialog.Companion.show(OfflineProfileDetailCharts.this, tv_name, item -> {
                try {
                    lat = item.getLatitude();
                    lon = item.getLongitude();
                    locationOffset = item.getLocationOffset();
                    getPrefs().getTimeFormat().equals("12_HOUR");
                    calendar.setTime(dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth()));
                    tv_date.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "EEE, MMM dd yyyy, " + getPrefs().getSelectedTimeFormat(), item.getDateOfBirth()) + " - " + item.getPlace());
                    tv_name.setText(item.getProfileName());

                    LoadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }));

            // Resets to the first chart key before the first load.
            if (list != null && list.size() > 0) {
                ChartType_3 = list.get(0);
            }
            ChartFlag = "north";
            chartflagView.setText(ChartType_3);
            tvNorth.setOnClickListener(view1 -> setNorthChartSelected());
            tvSouth.setOnClickListener(view1 -> setSouthChartSelected());
            tvEast.setOnClickListener(view1 -> setEastChartSelected());
            // The saved layout preference picks the first layout. The matching setXSelected call
            // also performs the first LoadData.
            if (getNorthOrSouth().equalsIgnoreCase("north")) {
                setNorthChartSelected();
            } else if (getNorthOrSouth().equalsIgnoreCase("east")) {
                setEastChartSelected();
            } else {
                setSouthChartSelected();
            }

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Each selector sets ChartFlag before LoadData, so the task sees the new layout.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        LoadData();
    }

    private void setSouthChartSelected() {
        ChartFlag = "south";
        LoadData();
    }

    private void setEastChartSelected() {
        ChartFlag = "east";
        LoadData();
    }


    /**
     * Each call starts a new task, and nothing stops tasks started earlier. The work runs on the
     * executor that the platform uses for AsyncTask.execute.
     */
    private void LoadData() {
        new GetSyreRelData().execute();
    }

    /**
     * Assigned in onCreate and read by its change listener.
     */
    SeekBar seekBar;

    /**
     * Computes one chart in the background. On the UI thread it then turns the model into the
     * string maps in charts and redraws the chart and the nakshatra rows.
     */
    private class GetSyreRelData extends AsyncTask<Void, Void, Models.DetailsModel> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Clears the previous chart data and nakshatra rows on the UI thread, before the
            // background work begins.
            charts.clear();
            nak_container.setVisibility(View.GONE);
            add_content.removeAllViews();
        }

        @Override
        protected Models.DetailsModel doInBackground(Void... voids) {

            BirthChartHelper mBirthChartHelper = new BirthChartHelper();
            // The three overlay flags and ChartType_3 come from fields. The ascendant is the
            // default when Ascendant is null or empty. ChartFlag selects NORTH only for "north".
            // Exact degree and house number come from the preferences, not from the string fields.
            Models.DetailsModel mDetailsModel = mBirthChartHelper.getChart(

                    isEnabledArudhaPadas,
                    isEnabledAshtakavarga,
                    isEnabledBadhaka,
                    true,
                    true,
                    Ascendant == null || Ascendant.isEmpty() ? SyreRel.AscendantPlanet.Ascendant : SyreRel.AscendantPlanet.valueOf(Ascendant),

                    ChartType_3,
                    ChartFlag.equals("north") ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH,

                    getOuterPlanets(),
                    getTrueNode(),
                    calendar.getTime(),
                    lat,
                    lon,
                    locationOffset,
                    getPrefs().isShowExactDegree(), // ShowExactDegree
                    getPrefs().isShowHouseNumber(), // ShowHouseNumber
                    true
            );

            return mDetailsModel;
        }


        /**
         * Runs on the UI thread. Any exception while building the maps or drawing is logged, which
         * leaves the chart partly drawn or empty.
         */
        protected void onPostExecute(Models.DetailsModel detailsModel) {
            super.onPostExecute(detailsModel);

            System.out.println(":// detailsModel-- " + " " + detailsModel.getDivisionalNakshatra());
            try {
                // Cleared again because a seek bar redraw may have run since onPreExecute.
                charts.clear();
                add_content.removeAllViews();
                for (int i = 0; i < detailsModel.getCharts().size(); i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("SignNumber", "" + detailsModel.getCharts().get(i).getSignNumber());
                    // getPlanets() holds a JSON array of strings, and each string is one entry to
                    // show in the cell.
                    JSONArray jsonArray = new JSONArray(detailsModel.getCharts().get(i).getPlanets());
                    StringBuilder planets = new StringBuilder();
                    // A non-empty ashtakavarga value goes first, followed by the "CIRCLE" marker
                    // and ":".
                    if (!detailsModel.getCharts().get(i).getAshtakavarga().isEmpty()) {
                        planets.append(detailsModel.getCharts().get(i).getAshtakavarga()).append("CIRCLE").append(":");
                    }
                    // Empty entries are skipped, and the ":" separator goes only between non-empty
                    // entries.
                    int planetsStart = planets.length();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        L.m("res", " s" + jsonArray.getString(j));
                        if (!jsonArray.getString(j).isEmpty()) {
                            if (planets.length() > planetsStart)
                                planets.append(":");
                            planets.append(jsonArray.getString(j));
                        }
                    }

                    map.put("Planets", planets.toString());

                    // A retrograde cell is marked RED and any other cell OPACITY. A destiny-point
                    // cell is then marked ORANGE, and this overrides RED.
                    if (detailsModel.getCharts().get(i).getRetroFlag().equals("Y"))
                        map.put("ShowBg", "RED");
                    else
                        map.put("ShowBg", "OPACITY");

                    if (detailsModel.getCharts().get(i).getDestinyPointFlag().equals("Y"))
                        map.put("ShowBg", "ORANGE");

                    // Only the first inner planet is kept. It becomes the ascendant candidate for
                    // make_ascdent, and an empty string means there is none.
                    List<String> inPla = detailsModel.getCharts().get(i).getInnerPlanets();

                    if (!inPla.isEmpty())
                        map.put("InnerPlanets", inPla.get(0));
                    else
                        map.put("InnerPlanets", "");

                    // AscendentFlag follows LagnaFlag only in the south layout. In the north and
                    // east layouts it is always "N".
                    if (ChartFlag.equals("south")) {
                        if (detailsModel.getCharts().get(i).getLagnaFlag().equals("Y"))
                            map.put("AscendentFlag", "Y");
                        else
                            map.put("AscendentFlag", "N");
                    } else {
                        map.put("AscendentFlag", "N");
                    }

                    map.put("LagnaFlag", detailsModel.getCharts().get(i).getLagnaFlag());
                    charts.add(map);
                }

                // The model is converted to maps before drawing, so later seek bar redraws can
                // reuse charts.
                if (ChartFlag.equals("north"))
                    loadNorthChart(charts);
                else if (ChartFlag.equals("east"))
                    loadEastChart(charts);
                else
                    loadSouthChart(charts);

                List<Models.Nakshatra> nakshatra = detailsModel.getDivisionalNakshatra();

                // Nakshatra rows appear only with a subscription and a non-empty list. Otherwise
                // the container stays hidden.
                if (Pricing.hasSubscription() && nakshatra.size() > 0) {
                    nak_container.setVisibility(View.VISIBLE);

                    // Each nakshatra gets its own inflated row. An error in one row is logged and
                    // skips that row only.
                    for (int i1 = 0; i1 < nakshatra.size(); i1++) {
                        try {
                            final View view = LayoutInflater.from(OfflineProfileDetailCharts.this).inflate(R.layout.divisonal_chart_child, null);
                            AppCompatTextView planet = view.findViewById(R.id.planets);
                            AppCompatTextView nakshatra_name = view.findViewById(R.id.nakshatra);
                            AppCompatTextView pada = view.findViewById(R.id.pada);
                            AppCompatTextView rasi = view.findViewById(R.id.rasi);

                            planet.setText(nakshatra.get(i1).getPlanet());
                            nakshatra_name.setText(nakshatra.get(i1).getNakshatra());
                            pada.setText(nakshatra.get(i1).getPada());

                            // The rasi text has the sign name on the first line and the zodiac
                            // degree on the second. Only the sign name is clickable.
                            SpannableString spannableString = new SpannableString(nakshatra.get(i1).getSign() + "\n" + nakshatra.get(i1).getZodiacDegree());
                            String signName = nakshatra.get(i1).getSign();
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View textView) {
                                    // With no connection, tapping the sign does nothing.
                                    if (NativeUtils.isDeveiceConnected(OfflineProfileDetailCharts.this)) {
                                        startActivity(new Intent(OfflineProfileDetailCharts.this, SignDetailActivity.class).putExtra("SignName", signName));
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // Underlines the sign name, like the underlined nakshatra
                                    // name, to show that it can be tapped.
                                    ds.setUnderlineText(true);
                                }
                            }, 0, signName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            rasi.setText(spannableString);
                            rasi.setMovementMethod(LinkMovementMethod.getInstance());       // without LinkMovementMethod, link can not click
                            // Sets the color used while the link is pressed.
                            rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                            nakshatra_name.setText(Html.fromHtml("<u>" + nakshatra.get(i1).getNakshatra() + "</u>"));

                            // The lambda cannot capture the changing loop index, so it captures
                            // this final copy instead.
                            int finalI = i1;

                            nakshatra_name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the details only when a connection exists. Otherwise
                                    // the user sees a toast.
                                    if (NativeUtils.isDeveiceConnected()) {
                                        openNakshatraDetails(nakshatra.get(finalI).getNakshatraId());
                                    } else {
                                        L.t(R.string.str_make_sure_device);
                                    }
                                }
                            });

                            add_content.addView(view);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                } else {
                    nak_container.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Draws the north layout from the cell maps. Tab styling is updated first, and layoutChart is
     * emptied so each redraw starts with a new view.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView northChartView = new NorthChartView(OfflineProfileDetailCharts.this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {

            // The style is chosen in order. A lagna cell gives 3. RED gives 2. ORANGE gives 5. A
            // cell with no planets gives 0, and any other cell gives 2. For example, a retrograde
            // lagna cell gets 3, and a destiny-point cell with no planets gets 5.
            int drawableType = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                drawableType = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                drawableType = 2;
            } else if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                drawableType = 5;
            } else if (charts.get(i).get("Planets").isEmpty()) {
                drawableType = 0;
            } else {
                drawableType = 2;
            }
            int mSingNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            String mPlanet = charts.get(i).get("Planets");
            // Cell index in model order, counted from 1.
            int mLeft_top = i + 1;
            // The north view's update takes no lagna flag. The lagna cell is told apart only by
            // style 3.
            northChartView.update(mSingNumber, mPlanet, drawableType, mLeft_top, getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Same process as the north layout, but the south view also receives each cell's LagnaFlag.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView southChartView = new SouthChartView(OfflineProfileDetailCharts.this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {

            int drawableType = 0;

            // The style is chosen in the same order as in loadNorthChart: lagna 3, RED 2, ORANGE
            // 5, empty 0, otherwise 2.
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                drawableType = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                drawableType = 2;
            } else if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                drawableType = 5;
            } else if (charts.get(i).get("Planets").isEmpty()) {
                drawableType = 0;
            } else {
                drawableType = 2;
            }

            int mSingNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            String mPlanet = charts.get(i).get("Planets");
            int mLeft_top = i + 1;
            String mAscenFlag = charts.get(i).get("LagnaFlag");
            southChartView.update(mSingNumber, mPlanet, drawableType, mLeft_top, mAscenFlag, getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Same process as the south layout, drawn with EastChartView. The cell data was computed with
     * the SOUTH chart type, because ChartFlag is not "north".
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView eastChartView = new EastChartView(OfflineProfileDetailCharts.this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {

            int drawableType = 0;

            // The style is chosen in the same order as in the other two layouts.
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                drawableType = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                drawableType = 2;
            } else if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                drawableType = 5;
            } else if (charts.get(i).get("Planets").isEmpty()) {
                drawableType = 0;
            } else {
                drawableType = 2;
            }

            int mSingNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            String mPlanet = charts.get(i).get("Planets");
            int mLeft_top = i + 1;
            String mAscenFlag = charts.get(i).get("LagnaFlag");
            eastChartView.update(mSingNumber, mPlanet, drawableType, mLeft_top, mAscenFlag, getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Computes the aspect rows for the current chart key, birth moment and location off the UI
     * thread, then shows them in a dialog.
     */
    private class AspectsTableTask extends AsyncTask<Void, Void, ArrayList<Models.SimpleAspectsTableModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected ArrayList<Models.SimpleAspectsTableModel> doInBackground(Void... voids) {

            SimpleAspectsTableHelper mBirthChartHelper = new SimpleAspectsTableHelper();
            ArrayList<Models.SimpleAspectsTableModel> mSimpleAspectsTableModel = mBirthChartHelper.getAspectData(ChartType_3, calendar.getTime(), lat, lon, locationOffset);

            return mSimpleAspectsTableModel;
        }

        /**
         * A null result throws at size(). The exception is caught and printed, and no dialog
         * appears.
         */
        protected void onPostExecute(ArrayList<Models.SimpleAspectsTableModel> detailsModel) {
            super.onPostExecute(detailsModel);
            try {
                System.out.println(detailsModel.size());
                showAspectsTableAlert(detailsModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists the chart descriptions in the popup and ticks the row whose "Selected" flag is "Y". It
     * reads chartlist directly, so it must be notified after every change of selection.
     */
    class AdapterPopUp extends BaseAdapter {
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A recycled row reuses the holder stored in its tag, so each view is inflated only
            // once.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = convertView.findViewById(R.id.value);
                holder.tick = convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.value.setText(chartlist.get(position).get("ChartType"));


            if (chartlist.get(position).get("Selected").equals("Y"))
                holder.tick.setVisibility(View.VISIBLE);
            else
                holder.tick.setVisibility(View.GONE);
            return convertView;
        }
    }

    /**
     * Builds a cancelable dialog with no title. It has one header row and one row per aspect
     * model. Any failure is printed, and no dialog appears.
     */
    private void showAspectsTableAlert(ArrayList<Models.SimpleAspectsTableModel> arrayListAspect) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.alert_aspects_table);

            LinearLayoutCompat lay_vertical_container = dialog.findViewById(R.id.lay_vertical_container);
            LinearLayoutCompat llButtonContainer = dialog.findViewById(R.id.llButtonContainer);
            AppCompatTextView alertTitle = dialog.findViewById(R.id.alertTitle);

            AppCompatImageView img_close = dialog.findViewById(R.id.img_close);
            AppCompatTextView txtButtonTitle = dialog.findViewById(R.id.txtButtonTitle);
            try {

                // HEADER
                View childviews_header = View.inflate(this, R.layout.item_layout_simple_aspect_table, null);
                AppCompatTextView txt_title = childviews_header.findViewById(R.id.txt_title);
                AppCompatTextView txt_title2 = childviews_header.findViewById(R.id.txt_title_2);
                AppCompatTextView txt_title3 = childviews_header.findViewById(R.id.txt_title_3);
                LinearLayoutCompat lay_fields_header = childviews_header.findViewById(R.id.lay_fields);
                LinearLayoutCompat lay_header_values = childviews_header.findViewById(R.id.lay_header);
                txt_title.setText("Houses and Planets");
                txt_title2.setText("Graha Drsti (Planetary Aspects)");
                txt_title3.setText("Rashi Drsti (Sign Aspects)");
                lay_fields_header.setVisibility(View.GONE);
                lay_vertical_container.addView(childviews_header);

                // Each value row uses the same layout with the header hidden. It fills the three
                // columns in order from column1 to column3.
                for (int i = 0; i < arrayListAspect.size(); i++) {
                    View childviews_values = View.inflate(this, R.layout.item_layout_simple_aspect_table, null);
                    AppCompatTextView txt_item = childviews_values.findViewById(R.id.txt_item);
                    AppCompatTextView txt_item2 = childviews_values.findViewById(R.id.txt_item_2);
                    AppCompatTextView txt_item3 = childviews_values.findViewById(R.id.txt_item_3);
                    txt_item.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                    LinearLayoutCompat lay_fields_values = childviews_values.findViewById(R.id.lay_fields);
                    LinearLayoutCompat lay_header = childviews_values.findViewById(R.id.lay_header);
                    lay_header.setVisibility(View.GONE);
                    lay_fields_values.setVisibility(View.VISIBLE);


                    txt_item.setText(arrayListAspect.get(i).getColumn1());
                    txt_item2.setText(arrayListAspect.get(i).getColumn2());
                    txt_item3.setText(arrayListAspect.get(i).getColumn3());

                    lay_vertical_container.addView(childviews_values);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The dialog is shown even if building the rows failed partway, so it may show only
            // some rows.
            dialog.show();

            // The close icon dismisses the dialog. Because the dialog is cancelable, back or an
            // outside tap also closes it.
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
