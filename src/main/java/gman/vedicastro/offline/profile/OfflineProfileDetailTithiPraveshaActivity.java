/*
 * Shows a Tithi Pravesha chart for one birth profile and a chosen year, computed on the device,
 * along with a table of each planet's nakshatra, pada and sign. onCreate gathers the birth data
 * from the launching intent or from the saved master profile. It then wires the year picker,
 * profile picker, chart-style tabs, font-size slider and two display toggles; each of these either
 * starts a GetData task or redraws from cached rows. GetData asks TithiPraveshaHelper for the
 * model in the background, then onPostExecute fills the date and tithi labels, turns the chart
 * entries into string maps held in charts, and draws them with the North, South or East renderer
 * picked by ChartFlag. Nakshatra rows get clickable sign and nakshatra links that open detail
 * screens when a connection is present.
 */
package gman.vedicastro.offline.profile;

import static gman.vedicastro.utils.UtilsKt.getPrefs;

import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.TithiPraveshaHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * State lives in instance fields that both the UI listeners and GetData read, so each reload uses
 * the latest profile, year and chart flag at the moment it runs.
 */
public class OfflineProfileDetailTithiPraveshaActivity extends BaseActivity {

    private LinearLayoutCompat nak_container, add_content, layoutChart;
    private AppCompatTextView tv_tithiDateTime, tv_tithi, tv_Year, tvNorth, tvSouth, tvEast;
    /**
     * Rows produced by the latest GetData, one map per chart entry with the string keys
     * SignNumber, Planets, ShowRedBg and LagnaFlag; the slider redraws from these without
     * recomputing.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    /**
     * Chart style: "Y" draws North, "E" draws East and any other value draws South. GetData also
     * reads it, and there only "Y" requests NORTH while every other value requests SOUTH.
     */
    private String ChartFlag;
    private String profileId = "";
    private String profileName = "";
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    /**
     * Holds the birth date and time; it starts at the current time and keeps that value if a later
     * parse fails.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Time pattern appended to the date format in onPostExecute, chosen once in onCreate from the
     * 12 or 24 hour preference.
     */
    String hourFormat = "";
    SwitchCompat toggleExactDegree = null;
    SwitchCompat toggleHouseNumber = null;
    private String ShowExactDegree = "Y";
    private String ShowHouseNumber = "Y";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_tithi_pravesha);
        configOfflineToOnlineSwitcher();

        toggleExactDegree = (SwitchCompat) findViewById(R.id.toggleExactDegree);
        toggleHouseNumber = (SwitchCompat) findViewById(R.id.toggleHouseNumber);

        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);
        LinearLayoutCompat lay_zoom = (LinearLayoutCompat) findViewById(R.id.lay_zoom);

        lay_zoom.setVisibility(View.VISIBLE);

        // The slider stores an offset from 10: a saved font size of 14 shows as progress 4, and
        // moving the slider to progress 8 saves 18 in onProgressChanged.
        seekBar.setProgress(getPrefs().getChartFontSizeCustomize() - 10);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {

                    int fontSize = progress + 10;
                    getPrefs().setChartFontSizeCustomize(fontSize);
                    // Redraws from the cached rows at the new size instead of starting GetData;
                    // exceptions, such as from malformed cached rows, are logged rather than
                    // crashing.
                    if (ChartFlag.equalsIgnoreCase("Y")) {
                        loadNorthChart(charts);
                    } else if (ChartFlag.equalsIgnoreCase("E")) {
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


        // The saved state is applied before the listener is attached, so restoring it does not
        // start a load; each later change updates the preference that GetData reads and then
        // recomputes.
        toggleExactDegree.setChecked(getPrefs().isShowExactDegree());
        toggleExactDegree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShowExactDegree = "Y";
                    getPrefs().setShowExactDegree(true);
                } else {
                    ShowExactDegree = "N";
                    getPrefs().setShowExactDegree(false);
                }

                new GetData().execute();
            }
        });


        // Same order for house numbers: set the saved state first, then listen, then reload on
        // each change.
        toggleHouseNumber.setChecked(getPrefs().isShowHouseNumber());
        toggleHouseNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShowHouseNumber = "Y";
                    getPrefs().setShowHouseNumber(true);
                } else {
                    ShowHouseNumber = "N";
                    getPrefs().setShowHouseNumber(false);
                }

                new GetData().execute();
            }
        });


        setupNavigationBar(getPrefs().getLanguagePrefs().getStr_add_on_title_tithi_pravesha_chart());


        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(getPrefs().getLanguagePrefs().getStr_rasi());
        ((AppCompatTextView) findViewById(R.id.t3)).setText(getPrefs().getLanguagePrefs().getStr_tithi());
        ((AppCompatTextView) findViewById(R.id.tv_choose_a_year)).setText(getPrefs().getLanguagePrefs().getStr_choose_a_year());
        ((AppCompatTextView) findViewById(R.id.mtitle)).setText(getPrefs().getLanguagePrefs().getStr_title_tithi_pravesha());
        ((AppCompatTextView) findViewById(R.id.t2)).setText(getPrefs().getLanguagePrefs().getStr_date_amp_time());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());


        // Any value other than "12_HOUR" falls back to the 24 hour pattern.
        if (getPrefs().getTimeFormat().equals("12_HOUR")) {
            hourFormat = "hh:mm a";
        } else {
            hourFormat = "HH:mm";
        }

        try {
            Intent intent = getIntent();
            // Intent data is used only when all six extras are present; otherwise every field
            // comes from the master profile. The two sources use different date formats: the
            // intent passes a display string with weekday and AM/PM, while the profile stores
            // yyyy-MM-dd HH:mm:ss.
            if (intent != null && intent.hasExtra("profileId") && intent.hasExtra("profileName") && intent.hasExtra("birthlat") && intent.hasExtra("birthlon") && intent.hasExtra("birthlocationOffset") && intent.hasExtra("formatedDate")) {
                profileId = intent.getStringExtra("profileId");
                profileName = intent.getStringExtra("profileName");
                birthLat = intent.getStringExtra("birthlat");
                birthLon = intent.getStringExtra("birthlon");
                birthLocationOffset = intent.getStringExtra("birthlocationOffset");
                System.out.println("birthLocationOffset" + birthLocationOffset);
                birthCalendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(intent.getStringExtra("formatedDate")));
            } else {
                profileId = getPrefs().getMasterProfileId();
                profileName = getPrefs().getMasterProfileName();
                birthLat = getPrefs().getMasterProfileLatitude();
                birthLon = getPrefs().getMasterProfileLongitude();
                birthLocationOffset = getPrefs().getMasterProfileLocationOffset();
                birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(getPrefs().getMasterProfileDOB()));
            }

        } catch (Exception e) {
            // A parse failure is logged. Fields assigned before the failing parse keep their new
            // values, and birthCalendar stays at the time the activity was created.
            L.error(e);
        }


        nak_container = (LinearLayoutCompat) findViewById(R.id.nak_container);
        add_content = (LinearLayoutCompat) findViewById(R.id.add_content);
        layoutChart = (LinearLayoutCompat) findViewById(R.id.layoutChart);
        tv_tithiDateTime = (AppCompatTextView) findViewById(R.id.tv_tithiDateTime);
        tv_tithi = (AppCompatTextView) findViewById(R.id.tv_tithi);
        tv_Year = (AppCompatTextView) findViewById(R.id.tv_Year);
        // The year label defaults to the current year and is where GetData reads the requested
        // year from, so it must hold a plain integer for Integer.parseInt.
        tv_Year.setText(NativeUtils.dateFormatter("yyyy").format(new Date()));
        tvNorth = (AppCompatTextView) findViewById(R.id.tvNorth);
        tvSouth = (AppCompatTextView) findViewById(R.id.tvSouth);
        tvEast = (AppCompatTextView) findViewById(R.id.tvEast);


        findViewById(R.id.info).setOnClickListener(v -> {
            Intent intent = new Intent(OfflineProfileDetailTithiPraveshaActivity.this,
                    InfoDetail_v1.class);
            intent.putExtra("Type", "TITHI_PRAVESHA");
            startActivity(intent);
        });

        // The dialog opens on the year currently shown. Picking the same year again does nothing,
        // and a different one updates the label before GetData runs so the task reads the new
        // value.
        findViewById(R.id.chooseYear).setOnClickListener(v ->

                new DateDialog(this).DisplayYearDialog(Integer.parseInt(tv_Year.getText().toString()), new DateDialog.DateListener() {

                    @Override
                    public void onDateSet(String date, String month, String year, int iDay, int iMonth, int iYear) {
                        if (!year.equalsIgnoreCase(tv_Year.getText().toString())) {

                            tv_Year.setText(year);
                            new GetData().execute();
                        }
                    }
                }));


        Point windowSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        // Defaults to North so ChartFlag is non-null before any tab or task reads it; the block
        // below may change it from the stored chart preference.
        ChartFlag = "Y";

        tvNorth.setOnClickListener(v -> setNorthChartSelected());
        tvSouth.setOnClickListener(v -> setSouthChartSelected());
        tvEast.setOnClickListener(v -> setEastChartSelected());



        // Without the Tithi Pravesha purchase, no chart style is selected and no GetData starts
        // here; NewInAppPopUp is opened with product id 1202 instead.
        if (Pricing.getTithiPraveshaChart()) {
            // Maps the stored style to a tab: "north" and "east" match case-insensitively, and any
            // other value selects South.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                setNorthChartSelected();
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                setEastChartSelected();
            } else {
                setSouthChartSelected();
            }
        } else {
            Intent intent = new Intent(this, NewInAppPopUp.class);
            intent.putExtra("productId", "1202");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }

        //update Profile

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        update_profile_name.setText(profileName);

        // The picker replaces all five birth fields and reloads. If the date parse throws, the id,
        // name, coordinates and offset are already replaced, but the label, calendar and chart are
        // left as they were.
        update_profile_select.setOnClickListener(v -> {
            ProfileSelectDialog.Companion.show(this, update_profile_change, profileListModel -> {
                try {
                    profileId = profileListModel.getProfileId();
                    profileName = profileListModel.getProfileName();
                    birthLat = profileListModel.getLatitude();
                    birthLon = profileListModel.getLongitude();
                    birthLocationOffset =  profileListModel.getLocationOffset();
                    birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(profileListModel.getDateOfBirth()));

                    update_profile_name.setText(profileName);
                    new GetData().execute();
                } catch (Exception e) {
                    L.error(e);
                }
            });
        });

    }


    /**
     * Each tab setter changes ChartFlag and recomputes, since GetData uses the flag both for the
     * chart type it requests and for the renderer it calls.
     */
    private void setNorthChartSelected() {
        ChartFlag = "Y";
        new GetData().execute();
    }

    private void setSouthChartSelected() {
        ChartFlag = "N";
        new GetData().execute();
    }
    private void setEastChartSelected() {
        ChartFlag = "E";
        new GetData().execute();
    }

    /**
     * Clears the chart container before building a fresh NorthChartView, so each call replaces the
     * previous drawing rather than adding to it.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth,tvEast);
        layoutChart.removeAllViews();

        NorthChartView chartView = new NorthChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            // Sign numbers arrive as strings because onPostExecute stores every value in a string
            // map.
            int signNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            // 3 = lagna, 2 = red background, 0 = plain
            int type;
            // Lagna takes precedence over the red background: a row with LagnaFlag "Y" gets type 3
            // even when ShowRedBg is also "Y".
            if (charts.get(i).get("LagnaFlag").equals("Y"))
                type = 3;
            else type = (charts.get(i).get("ShowRedBg").equals("Y") ? 2 : 0);


            // Each entry is passed its 1-based position i + 1 and the currently saved font size,
            // which is what lets the slider resize the chart by calling this method again.
            chartView.update(
                    signNumber,
                    charts.get(i).get("Planets"),
                    type, i + 1,getPrefs().getChartFontSizeCustomize()
            );
        }
    }

    /**
     * Same as the North path, except the South renderer also receives the raw LagnaFlag string.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth,tvEast);
        layoutChart.removeAllViews();

        SouthChartView chartView = new SouthChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int signNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            int type;
            if (charts.get(i).get("LagnaFlag").equals("Y"))
                type = 3;
            else type = (charts.get(i).get("ShowRedBg").equals("Y") ? 2 : 0);

            chartView.update(
                    signNumber,
                    charts.get(i).get("Planets"),
                    type, i + 1, charts.get(i).get("LagnaFlag"),getPrefs().getChartFontSizeCustomize()
            );
        }
    }

    /**
     * Mirrors the South path using EastChartView.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth,tvEast);
        layoutChart.removeAllViews();

        EastChartView chartView = new EastChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int signNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            int type;
            if (charts.get(i).get("LagnaFlag").equals("Y"))
                type = 3;
            else type = (charts.get(i).get("ShowRedBg").equals("Y") ? 2 : 0);

            chartView.update(
                    signNumber,
                    charts.get(i).get("Planets"),
                    type, i + 1, charts.get(i).get("LagnaFlag"),getPrefs().getChartFontSizeCustomize()
            );
        }
    }

    /**
     * Reads the activity's current profile fields, year label, ChartFlag and preferences each time
     * it runs, so a new instance is started after every change instead of reusing one.
     */
    private class GetData extends AsyncTask<Void, Void, Models.TithiPraveshaModel> {
        @Override
        protected Models.TithiPraveshaModel doInBackground(Void... params) {
            try {
                // Only ChartFlag "Y" maps to NORTH; both "N" and "E" request SOUTH from the
                // helper, and the East look comes only from the renderer chosen in onPostExecute.
                return new TithiPraveshaHelper(OfflineProfileDetailTithiPraveshaActivity.this).getTithiPraveshaChart(getPrefs().getHoraType(), NativeUtils.getTrueNode(),
                        NativeUtils.getOuterPlanets(), (ChartFlag.equals("Y") ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH), Integer.parseInt(tv_Year.getText().toString()), birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset, getPrefs().isShowExactDegree(), getPrefs().isShowHouseNumber());
            } catch (Exception e) {
                // Errors are logged and a newly constructed model is returned instead of null, so
                // onPostExecute always receives an object.
                L.error(e);
                return new Models.TithiPraveshaModel();
            }
        }

        @Override
        protected void onPostExecute(Models.TithiPraveshaModel details) {
            try {
                // Old rows and nakshatra views are cleared first, so when no records come back the
                // table does not keep the previous result.
                charts.clear();
                add_content.removeAllViews();

                // An empty pravesha date means no result: a message is shown and nothing else on
                // the screen is updated.
                if (details.getPraveshaDateTime().length() == 0) {
                    L.t(getPrefs().getLanguagePrefs().getStr_no_records_found());
                    return;
                }

                DateFormat f = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");

                // Parses the stored yyyy-MM-dd HH:mm:ss value and reformats it as month, day, year
                // and time, using the 12 or 24 hour pattern chosen in onCreate.
                tv_tithiDateTime.setText(NativeUtils.dateFormatter("MMM dd, yyyy - " + hourFormat).format(f.parse(details.getPraveshaDateTime())));
                tv_tithi.setText(details.getTithiName());

                List<Models.ChartModel> chartListResult = details.getCharts();

                for (int k = 0; k < chartListResult.size(); k++) {
                    List<String> planets = chartListResult.get(k).getPlanets();
                    StringBuilder planetsBuilder = new StringBuilder();
                    for (int i = 0; i < planets.size(); i++) {
                        // Empty names are skipped, and a separator goes only between kept names.
                        // For example, ["Su", "Ma", ""] gives "Su:Ma".
                        if (!planets.get(i).isEmpty()) {
                            if (planetsBuilder.length() > 0)
                                planetsBuilder.append(":");
                            planetsBuilder.append(planets.get(i));
                        }
                    }

                    // These keys must match the ones read by the three load methods; ShowRedBg
                    // carries the entry's retro flag.
                    HashMap<String, String> chartMap = new HashMap<>();

                    chartMap.put("SignNumber", "" + chartListResult.get(k).getSignNumber());
                    chartMap.put("Planets", planetsBuilder.toString());
                    chartMap.put("ShowRedBg", chartListResult.get(k).getRetroFlag());
                    chartMap.put("LagnaFlag", chartListResult.get(k).getLagnaFlag());

                    charts.add(chartMap);
                }
                // Drawing starts only after every row is in charts, because each load method walks
                // the whole list.
                if (ChartFlag.equals("Y")) {
                    loadNorthChart(charts);
                } else if (ChartFlag.equals("E"))
                    loadEastChart(charts);
                else {
                    loadSouthChart(charts);
                }

                nak_container.setVisibility(View.VISIBLE);
                // One inflated row per nakshatra entry is appended to add_content.
                for (final Models.Nakshatra nak : details.getDivisionalNakshatra()) {
                    try {
                        View inflate = View.inflate(OfflineProfileDetailTithiPraveshaActivity.this, R.layout.divisonal_chart_child, null);
                        AppCompatTextView planets = (AppCompatTextView) inflate.findViewById(R.id.planets);
                        AppCompatTextView nakshatra = (AppCompatTextView) inflate.findViewById(R.id.nakshatra);
                        AppCompatTextView pada = (AppCompatTextView) inflate.findViewById(R.id.pada);
                        AppCompatTextView rasi = (AppCompatTextView) inflate.findViewById(R.id.rasi);
                        planets.setText(nak.getPlanet());
                        nakshatra.setText(nak.getNakshatra());
                        pada.setText(nak.getPada());

                        // The text holds the sign on the first line and its degree on the second,
                        // and the clickable span covers only the sign; for example, "Leo" followed
                        // by a degree gives a span from 0 to 3.
                        final SpannableString rasiText = new SpannableString(nak.getSign() + "\n" + nak.getZodiacDegree());
                        final String sign = nak.getSign();
                        rasiText.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Without a connection the tap does nothing.
                                if (NativeUtils.isDeveiceConnected(OfflineProfileDetailTithiPraveshaActivity.this)) {
                                    startActivity(new Intent(OfflineProfileDetailTithiPraveshaActivity.this,
                                            SignDetailActivity.class).putExtra("SignName", sign));
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(true);
                            }
                        }, 0, sign.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        rasi.setText(rasiText);
                        // LinkMovementMethod is what makes the ClickableSpan respond to taps
                        // inside a TextView.
                        rasi.setMovementMethod(LinkMovementMethod.getInstance());
                        rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));


                        // Replaces the plain text set above with an underlined copy so the name
                        // looks like a link.
                        nakshatra.setText(Html.fromHtml("<u>" + nak.getNakshatra() + "</u>"));
                        nakshatra.setOnClickListener(v -> {
                            try {

                                // Offline taps show a message instead of opening the nakshatra
                                // details.
                                if (NativeUtils.isDeveiceConnected()) {
                                    OfflineProfileDetailTithiPraveshaActivity.this.openNakshatraDetails(nak.getNakshatraId());

                                } else {

                                    L.t(R.string.str_make_sure_device);
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });

                        add_content.addView(inflate);

                    } catch (Exception ex) {
                        // A failure in one row is printed and that row is skipped; the remaining
                        // rows are still added.
                        ex.printStackTrace();
                    }

                }
            } catch (ParseException e) {
                // A date parse failure at the label step ends the update before the tithi name,
                // chart and table are filled.
                L.error(e);
            }

        }
    }
}
