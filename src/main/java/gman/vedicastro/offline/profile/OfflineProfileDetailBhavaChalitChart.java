/*
 * Computes a Bhava Chalit chart on the device by calling SyreRel.getChartWithDegreeHouseNo with
 * the current birth date, latitude, longitude and offset. It then draws the returned rows in a
 * north, south or east layout into one container. Birth data first comes from the launching intent
 * and can later be replaced by a profile picked in ProfileSelectDialog. The fields birthCalendar,
 * birthLat, birthLon, birthLocationOffset and chartFlag are the shared state. Tab clicks, the
 * house-number toggle and profile changes each update this state or a preference and then call
 * getData, while the label-size seek bar recomputes and redraws on its own path.
 */
package gman.vedicastro.offline.profile;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows the Bhava Chalit chart for one birth profile, computed on the device through SyreRel and
 * drawn in north, south or east style. Chart style, label size, house numbers and the selected
 * profile can all be changed, and each change redraws the chart.
 */
public class OfflineProfileDetailBhavaChalitChart extends BaseActivity {

    /**
     * Style tabs; each load method passes all three to an inherited helper before drawing.
     */
    AppCompatTextView tvNorth;
    AppCompatTextView tvSouth;
    AppCompatTextView tvEast;
    /**
     * Single container that every load method clears and then draws into.
     */
    LinearLayoutCompat layoutChart;

    AppCompatTextView name;
    AppCompatTextView date;

    SeekBar seekBar;
    /**
     * Coordinates and offset are passed to SyreRel as strings; getStringExtra leaves them null
     * when the intent lacks the extra.
     */
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    private String profileName = "";
    private String birthPlace = "";
    /**
     * Starts at the current time, so if the formatedDate extra is absent or fails to parse, the
     * chart is computed for the moment the screen opened.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    /**
     * Chosen layout. getData and the seek bar compare it, ignoring case, against north and east;
     * any other value, including the initial empty string, draws the south layout.
     */
    private String chartFlag = "";
    /**
     * Time part of the date label, chosen once in onCreate from the time-format preference.
     */
    String hourFormat = "";
    SwitchCompat toggleHouseNumber = null;
    private String ShowHouseNumber = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_bhava_chalit_chart);

        AppCompatTextView changeTxt=findViewById(R.id.updated_name_change);
        changeTxt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        AppCompatTextView tvLookAtNakshatersSubscribtion=findViewById(R.id.tv_look_at_nakshatras_subscribtion);
        tvLookAtNakshatersSubscribtion.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_look_at_nakshatras_subscribtion());

        AppCompatTextView tvSwitchToOnline=findViewById(R.id.tvSwitchToOnline);
        tvSwitchToOnline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        configOfflineToOnlineSwitcher();
        Intent intent = getIntent();

        // Only the exact value 12_HOUR selects hh:mm a; any other stored value gives the 24-hour
        // HH:mm pattern.
        if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
            hourFormat = "hh:mm a";
        } else {
            hourFormat = "HH:mm";
        }

        toggleHouseNumber = findViewById(R.id.toggleHouseNumber);
        // The checked state is restored before the listener is attached, so restoring it does not
        // trigger a redraw; only later changes do.
        toggleHouseNumber.setChecked(UtilsKt.getPrefs().isShowHouseNumber());
        toggleHouseNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is what the SyreRel call and the load methods read, so it has to
                // be saved before getData runs.
                if (isChecked) {
                    ShowHouseNumber = "Y";
                    UtilsKt.getPrefs().setShowHouseNumber(true);
                } else {
                    ShowHouseNumber = "N";
                    UtilsKt.getPrefs().setShowHouseNumber(false);
                }
                getData();
            }
        });

        if (intent != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");

            try {
                if (getIntent().hasExtra("formatedDate")) {
                    // The extra must match EEE, MMM dd yyyy, hh:mm:ss a; a parse error is logged
                    // and birthCalendar keeps its current time.
                    Date dt = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(getIntent().getStringExtra("formatedDate"));

                    birthCalendar.setTime(dt);
                }

            } catch (Exception e) {
                L.error(e);
            }

        }

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        LinearLayoutCompat layoutZoom = (LinearLayoutCompat) findViewById(R.id.lay_zoom);
        layoutZoom.setVisibility(View.VISIBLE);
        // The bar holds the size minus 10: a saved size of 14 shows as progress 4, and moving the
        // bar to 4 saves 14 again.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);

        // Attached after setProgress, so restoring the position does not redraw before chartFlag
        // and the chart views are set up.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Saved before drawing because each load method reads the label size from the
                    // preference, not from progress.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);
                    if (chartFlag.equalsIgnoreCase("north")) {
                        // Same request getData makes for this layout, except that the last
                        // argument is false here; the result is drawn directly without going
                        // through getData.
                        Models.DetailsModel model = new SyreRel().getChartWithDegreeHouseNo(true
                                , true
                                , SyreRel.AscendantPlanet.Ascendant,
                                "BHAVACHALIT",
                                SyreRel.ChartType.NORTH,
                                NativeUtils.getOuterPlanets(),
                                NativeUtils.getTrueNode(),
                                birthCalendar.getTime(),
                                birthLat,
                                birthLon,
                                birthLocationOffset,
                                false,
                                UtilsKt.getPrefs().isShowHouseNumber(),
                                false);

                        loadNorthChart(model.getCharts());

                    } else if (chartFlag.equalsIgnoreCase("east")) {
                        // The east layout is drawn from data requested with the SOUTH chart type,
                        // as in getData.
                        Models.DetailsModel model = new SyreRel().getChartWithDegreeHouseNo(true
                                , true
                                , SyreRel.AscendantPlanet.Ascendant,
                                "BHAVACHALIT",
                                SyreRel.ChartType.SOUTH,
                                NativeUtils.getOuterPlanets(),
                                NativeUtils.getTrueNode(),
                                birthCalendar.getTime(),
                                birthLat,
                                birthLon,
                                birthLocationOffset,
                                false,
                                UtilsKt.getPrefs().isShowHouseNumber()
                                ,false);

                        loadEastChart(model.getCharts());

                    } else {
                        // Any chartFlag other than north or east, compared ignoring case, lands
                        // here and draws the south layout.
                        Models.DetailsModel model = new SyreRel().getChartWithDegreeHouseNo(true
                                , true
                                , SyreRel.AscendantPlanet.Ascendant,
                                "BHAVACHALIT",
                                SyreRel.ChartType.SOUTH,
                                NativeUtils.getOuterPlanets(),
                                NativeUtils.getTrueNode(),
                                birthCalendar.getTime(),
                                birthLat,
                                birthLon,
                                birthLocationOffset,
                                false,
                                UtilsKt.getPrefs().isShowHouseNumber(),
                                false);
                        System.out.println(":// model.getCharts() " + model.getCharts());

                        loadSouthChart(model.getCharts());

                    }


                } catch (Exception e) {
                    // Errors are logged, and the new size stays saved even when the redraw fails.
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

        AppCompatTextView tvTitle=findViewById(R.id.tv_bhava_chalit);
        tvTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_chalit_chart());

        tvNorth = (AppCompatTextView) findViewById(R.id.tvNorth);
        tvSouth = (AppCompatTextView) findViewById(R.id.tvSouth);
        tvEast = (AppCompatTextView) findViewById(R.id.tvEast);
        layoutChart = (LinearLayoutCompat) findViewById(R.id.layoutChart);

        name = (AppCompatTextView) findViewById(R.id.name);
        date = (AppCompatTextView) findViewById(R.id.date);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        name.setText(profileName);

        // The label joins the formatted birth date and the place with a dash, and the time part
        // follows hourFormat.
        date.setText(NativeUtils.dateFormatter("EEE, MMM dd yyyy, " + hourFormat).format(birthCalendar.getTime()) + " - " + birthPlace);

        // Each tab only sets chartFlag and reruns getData, so a click always recomputes the chart
        // rather than reusing the last result.
        tvNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chartFlag = "north";
                getData();
            }
        });

        tvSouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chartFlag = "south";
                getData();
            }
        });

        tvEast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chartFlag = "east";
                getData();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Passes update_profile_change to the dialog along with a callback that receives
                // the chosen profile.
                ProfileSelectDialog.Companion.show(OfflineProfileDetailBhavaChalitChart.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {

                        try {
                            // Coordinates, offset, name and place are replaced before the date is
                            // parsed. If parsing fails, they keep their new values while
                            // birthCalendar and the labels still show the old profile.
                            birthLat = item.getLatitude();
                            birthLon = item.getLongitude();
                            birthLocationOffset = item.getLocationOffset();
                            profileName = item.getProfileName();
                            birthPlace = item.getPlace();


                            // Profile dates are read as yyyy-MM-dd HH:mm:ss, a different pattern
                            // from the intent extra.
                            birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth()));

                            date.setText(NativeUtils.dateFormatter("EEE, MMM dd yyyy, " + hourFormat).format(birthCalendar.getTime()) + " - " + birthPlace);


                            update_profile_name.setText(profileName);
                            name.setText(profileName);
                            // Redraws in the current layout with the new birth data.
                            getData();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        // The initial layout comes from NativeUtils.getNorthOrSouth(). This runs last because
        // getData draws into layoutChart and updates the tabs right away, so those views must
        // already be bound.
        chartFlag = NativeUtils.getNorthOrSouth();
        getData();
    }




    /**
     * Kept as fields because the profile dialog callback updates update_profile_name after each
     * selection.
     */
    AppCompatTextView update_profile_name;
    AppCompatTextView update_profile_change;
    LinearLayoutCompat update_profile_select;

    /**
     * Recomputes the chart from the shared state and draws it in the layout named by chartFlag.
     * North requests ChartType.NORTH, while east and any other value request ChartType.SOUTH. Any
     * exception, including one thrown while drawing, is logged, and the screen keeps whatever was
     * drawn up to that point.
     */
    private void getData() {
        try {
            if (chartFlag.equalsIgnoreCase("north")) {
                Models.DetailsModel model = new SyreRel().getChartWithDegreeHouseNo(true
                        , true
                        , SyreRel.AscendantPlanet.Ascendant,
                        "BHAVACHALIT",
                        SyreRel.ChartType.NORTH,
                        NativeUtils.getOuterPlanets(),
                        NativeUtils.getTrueNode(),
                        birthCalendar.getTime(),
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        false,
                        UtilsKt.getPrefs().isShowHouseNumber(),
                        true);

                loadNorthChart(model.getCharts());

            } else if (chartFlag.equalsIgnoreCase("east")) {
                Models.DetailsModel model = new SyreRel().getChartWithDegreeHouseNo(true
                        , true
                        , SyreRel.AscendantPlanet.Ascendant
                        , "BHAVACHALIT"
                        , SyreRel.ChartType.SOUTH,
                        NativeUtils.getOuterPlanets(),
                        NativeUtils.getTrueNode(),
                        birthCalendar.getTime(),
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        false,
                        UtilsKt.getPrefs().isShowHouseNumber(),
                        true);

                loadEastChart(model.getCharts());
            } else {
                Models.DetailsModel model = new SyreRel().getChartWithDegreeHouseNo(true
                        , true
                        , SyreRel.AscendantPlanet.Ascendant,
                        "BHAVACHALIT",
                        SyreRel.ChartType.SOUTH,
                        NativeUtils.getOuterPlanets(),
                        NativeUtils.getTrueNode(),
                        birthCalendar.getTime(),
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        false,
                        UtilsKt.getPrefs().isShowHouseNumber(),
                        true);
                System.out.println(":// model.getCharts()-- " + model.getCharts());
                loadSouthChart(model.getCharts());
            }

        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Turns each row of charts into one cell update: its sign number, an ascendant flag, the
     * colon-joined planet text, the row's 1-based position and the saved label size.
     */
    private void loadNorthChart(List<Models.ChartModel> charts) {

        setNorthUpdated(tvNorth, tvSouth, tvEast);
        // Clearing first makes each redraw replace the chart instead of adding another view below
        // the old one.
        layoutChart.removeAllViews();

        NorthChartView chartView = new NorthChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int signNumber = charts.get(i).getSignNumber();
            // A lagna flag of exactly Y gives 3, and anything else gives 0.
            int ascFlag = charts.get(i).getLagnaFlag().equals("Y") ? 3 : 0;

            StringBuilder str = new StringBuilder();
            for (int id = 0; id < charts.get(i).getPlanets().size(); id++) {
                // With house numbers on, the first entry is kept whole and later ones are cut to
                // three characters; with them off, every entry is cut. For entries Jupiter and
                // Venus this gives Jupiter:Ven when on and Jup:Ven when off.
                if (UtilsKt.getPrefs().isShowHouseNumber()) {
                    if (id == 0) {
                        str.append(charts.get(i).getPlanets().get(id));
                    } else {
                        // substring(0, 3) throws for an entry shorter than three characters. The
                        // exception reaches getData's or the seek bar's catch, and the remaining
                        // rows are not drawn.
                        str.append(charts.get(i).getPlanets().get(id).substring(0, 3));
                    }
                } else {
                    str.append(charts.get(i).getPlanets().get(id).substring(0, 3));
                }

                // The colon goes only between entries, so a row with an empty planet list yields
                // an empty string.
                if (id < charts.get(i).getPlanets().size() - 1) {
                    str.append(":");
                }
            }

            // i + 1 is the 1-based position of the row in the list returned by SyreRel, passed
            // alongside its sign number.
            chartView.update(signNumber, str.toString(), ascFlag, i + 1,UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Uses the same row formatting as loadNorthChart. The south view's update also receives the
     * raw lagna flag string alongside the numeric ascFlag.
     */
    private void loadSouthChart(List<Models.ChartModel> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();

        SouthChartView chartView = new SouthChartView(this, layoutChart);
        System.out.println(":// charts size-- " + charts.size());

        for (int i = 0; i < charts.size(); i++) {
            System.out.println(":// charts size " + charts.get(i));
            int signNumber = charts.get(i).getSignNumber();
            // As in the north layout, 3 marks the row whose lagna flag is Y and 0 marks every
            // other row.
            int ascFlag = charts.get(i).getLagnaFlag().equals("Y") ? 3 : 0;

            StringBuilder str = new StringBuilder();
            System.out.println(":// bhavachalit planetS  " +charts.get(i).getPlanets());
            for (int id = 0; id < charts.get(i).getPlanets().size(); id++) {
                // Same truncation rule as the north layout: the first entry is kept whole only
                // while house numbers are shown.
                if (UtilsKt.getPrefs().isShowHouseNumber()) {
                    if (id == 0) {
                        str.append(charts.get(i).getPlanets().get(id));
                    } else {
                        str.append(charts.get(i).getPlanets().get(id).substring(0, 3));
                    }
                } else {
                    str.append(charts.get(i).getPlanets().get(id).substring(0, 3));
                }

                if (id < charts.get(i).getPlanets().size() - 1) {
                    str.append(":");
                }
            }

            chartView.update(signNumber, str.toString(), ascFlag, i + 1,charts.get(i).getLagnaFlag(),UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Builds the east layout with the same planet text rules as the other two layouts, and its
     * update takes the same arguments as the south view's.
     */
    private void loadEastChart(List<Models.ChartModel> charts) {
        setEast(tvNorth, tvSouth, tvEast);
        // Cleared before drawing so switching to east replaces whichever layout was shown.
        layoutChart.removeAllViews();

        EastChartView chartView = new EastChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int signNumber = charts.get(i).getSignNumber();
            int ascFlag = charts.get(i).getLagnaFlag().equals("Y") ? 3 : 0;

            StringBuilder str = new StringBuilder();
            for (int id = 0; id < charts.get(i).getPlanets().size(); id++) {
                if (UtilsKt.getPrefs().isShowHouseNumber()) {
                    if (id == 0) {
                        str.append(charts.get(i).getPlanets().get(id));
                    } else {
                        str.append(charts.get(i).getPlanets().get(id).substring(0, 3));
                    }
                } else {
                    str.append(charts.get(i).getPlanets().get(id).substring(0, 3));
                }

                if (id < charts.get(i).getPlanets().size() - 1) {
                    str.append(":");
                }
            }

            // Position i + 1 is the 1-based index of the row in the list SyreRel returned.
            chartView.update(signNumber, str.toString(), ascFlag, i + 1,charts.get(i).getLagnaFlag(),UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }
}
