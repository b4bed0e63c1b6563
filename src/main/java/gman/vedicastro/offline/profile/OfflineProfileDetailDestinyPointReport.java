/*
 * Shows an offline destiny point chart for a birth profile. Birth data comes from Intent extras or
 * from the profile picker, a chart type is chosen from two pickers kept in sync, and a chart style
 * (north, south or east) is chosen from three tabs. Those choices and the two option switches
 * start a LoadData run; the style tabs do so only when Pricing.getDestinyPoint() allows it.
 * LoadData gets the model from DestinyPointHelper on a background thread, flattens its houses into
 * the shared charts list, draws them with the matching chart view and adds one row per destiny
 * detail, while the font seek bar redraws from charts without recomputing. LoadDataReports fills
 * the upcoming and past date lists from a server reply for the chosen planet, and AdapterPopUp
 * renders the chart-type popup from chartlist.
 */
package gman.vedicastro.offline.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.DestinyPointHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.horizontal_picker.ItemClickListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchor200;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listeners registered in onCreate write the screen state into fields on the UI thread, and
 * LoadData.doInBackground reads those fields on a worker thread. Each listener therefore sets its
 * fields before calling execute().
 */
public class OfflineProfileDetailDestinyPointReport extends BaseActivity {

    /**
     * Holds one inflated destinydetail_row per destiny detail; LoadData empties it when a run
     * starts and refills it in onPostExecute.
     */
    LinearLayoutCompat add_content;
    private ChartFlagAdapter adapter;
    RecyclerView recyclerView_ChartFlags;
    /**
     * House rows of the last loaded chart, one map per house with the keys SignNumber, Planets,
     * ShowBg, InnerPlanets, AscendentFlag and LagnaFlag. The load*Chart methods draw from it, and
     * the seek bar reuses it to redraw at a new font size without a new computation.
     */
    ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    LinearLayoutCompat layoutChart;
    /**
     * ChartType_3 holds the selected chart id from list and is passed to DestinyPointHelper and to
     * the report request. ChartFlag holds north, south or east and decides both the view that
     * draws the chart and the chart type requested. ShowPlanet is the localized label of the
     * selected planet, shown on bt.
     */
    String ChartType_3, ShowPlanet, ChartFlag;
    /**
     * my_popup shows the chart-type list and my_popup_ shows the planet list; each is recreated
     * every time it opens and dismissed by its own list's click handlers.
     */
    private CustomPopupAchorDown my_popup;
    private PopupBelowAnchor200 my_popup_;
    /**
     * Planet is the untranslated planet key (Moon, Sun and so on) that the popup handlers compare
     * against and the report request sends; onCreate sets it to Moon.
     */
    String Planet, Ascendant = null;
    View morePopup_view, morePopup_view_;
    AppCompatTextView moon, sun, venus, mars, jup, saturn, mercury, ascendant, rahu, ketu, bt, chartflagView;
    Typeface robotoMedium;
    /**
     * Parallel lists: list holds chart ids and listdes holds their descriptions at the same index,
     * so position k in either picker maps to list.get(k) and listdes.get(k).
     */
    ArrayList<String> list, listdes;
    /**
     * Backing data shared by the popup list adapter and the horizontal ChartFlagAdapter. Each map
     * has ChartType (the description), ChartId and a Selected flag of Y or N, and the selection
     * handlers mark only the chosen index Y.
     */
    ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    /**
     * AdapterPopUp.getView inflates its rows with this inflater, so onCreate assigns it before the
     * popup list can first render.
     */
    LayoutInflater inflater;
    AppCompatTextView tvNorth, tvSouth, tvEast;
    AppCompatTextView update_profile_name, update_profile_change;
    /**
     * Containers for the date rows that LoadDataReports adds; both are cleared at the start of
     * every report request.
     */
    LinearLayoutCompat upcoming_date, past_date, update_profile_select;
    /**
     * Assigned only when list is non-empty; the popup list click handler calls
     * notifyDataSetChanged on it.
     */
    AdapterPopUp adpop;
    /**
     * Progress is the chart font size minus 10. A stored size of 14 shows as progress 4, and
     * moving the bar to progress 6 stores 16.
     */
    SeekBar seekBar;
    /**
     * Birth values passed to DestinyPointHelper. Intent extras fill them and the profile picker
     * replaces them; birthCalendar starts at the current time and keeps it when no parseable date
     * arrives.
     */
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    private String profileName = "";
    private String birthPlace = "";
    private Calendar birthCalendar = Calendar.getInstance();
    /**
     * ShowExactDegree and ShowHouseNumber mirror the switches as Y or N strings, but LoadData
     * passes on the preference values.
     */
    SwitchCompat toggleExactDegree = null, toggleHouseNumber = null;
    private String ShowExactDegree = "Y", ShowHouseNumber = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_destiny_point_report);

        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_destiny_point());
        ((AppCompatTextView)findViewById(R.id.tv_transit_dates)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_dates());
        ((AppCompatTextView)findViewById(R.id.tv_destiny_point)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_destiny_point());
        ((AppCompatTextView)findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());


        // When a network is available the info link is hidden, so it shows only in offline use;
        // its click handler still checks connectivity before opening the info screen.
        if (UtilsKt.isNetworkAvailable(this)){
            findViewById(R.id.whatisthis).setVisibility(View.GONE);
        }

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        findViewById(R.id.lay_zoom).setVisibility(View.VISIBLE);
        // The starting progress is set before the listener is attached, so it does not trigger a
        // redraw while ChartFlag is still unset.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize()-10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {
                    // Stores the progress plus 10 and redraws the current chart from the existing
                    // charts rows, without a new computation. If no LoadData has finished yet, the
                    // list is empty and the chart view is rebuilt with no houses.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(i+10);
                    if(ChartFlag.equalsIgnoreCase("north")){
                        loadNorthChart(charts);
                    }else if(ChartFlag.equalsIgnoreCase("east")){
                        loadEastChart(charts);
                    }else {
                        loadSouthChart(charts);
                    }
                }catch (Exception e){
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

        toggleExactDegree = (SwitchCompat) findViewById(R.id.toggleExactDegree);
        toggleHouseNumber = (SwitchCompat) findViewById(R.id.toggleHouseNumber);

        // The checked state is restored before the listener is attached, so restoring it does not
        // start a load.
        toggleExactDegree.setChecked(UtilsKt.getPrefs().isShowExactDegree());
        toggleExactDegree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The preference must be written before LoadData runs, because doInBackground
                // reads the exact-degree flag from preferences rather than from ShowExactDegree.
                if (isChecked) {

                    ShowExactDegree = "Y";
                    UtilsKt.getPrefs().setShowExactDegree(true);

                } else {

                    ShowExactDegree = "N";
                    UtilsKt.getPrefs().setShowExactDegree(false);
                }
                // Runs a full recomputation of the chart and the details rather than a redraw,
                // because the exact-degree option is an input to DestinyPointHelper.
                new LoadData().execute();
            }
        });

        toggleHouseNumber.setChecked(UtilsKt.getPrefs().isShowHouseNumber());
        toggleHouseNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Same pattern as the exact-degree switch: the preference is written first, then a
                // full reload runs, since isShowHouseNumber() is passed to DestinyPointHelper.
                if (isChecked) {

                    ShowHouseNumber = "Y";
                    UtilsKt.getPrefs().setShowHouseNumber(true);

                } else {

                    ShowHouseNumber = "N";
                    UtilsKt.getPrefs().setShowHouseNumber(false);
                }

                new LoadData().execute();
            }
        });

        configOfflineToOnlineSwitcher();


        // Any of these extras may be absent; getStringExtra then returns null, which replaces the
        // empty-string default of the birth field.
        if (getIntent() != null) {

            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");

            try {

                if (getIntent().hasExtra("formatedDate")) {
                    // Parses a display date such as Mon, Jan 05 1990, 08:30 PM. If parsing fails,
                    // the error is logged and birthCalendar keeps the current time.
                    Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(date);
                }

            } catch (Exception e) {
                L.error(e);
            }

        }


        // Both pickers below are built from these chart ids and descriptions.
        list = NativeUtils.getChartTypes(false);
        listdes = NativeUtils.getChartTypesDescriptions(false);

        ((AppCompatTextView)findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);
        upcoming_date = findViewById(R.id.upcoming_date);
        past_date = findViewById(R.id.past_date);
        // Moon is the starting planet for the report request. Its popup entry is not recoloured
        // here, so its first colours come from the layout.
        Planet = "Moon";
        ShowPlanet = getString(R.string.str_planet_moon);

        bt = (AppCompatTextView) findViewById(R.id.bt);
        robotoMedium = NativeUtils.helvaticaMedium();
        chartflagView = (AppCompatTextView) findViewById(R.id.chartflag);
        recyclerView_ChartFlags = (RecyclerView) findViewById(R.id.recycler_chartflag);
        add_content = findViewById(R.id.add_content);
        layoutChart = findViewById(R.id.layoutChart);


        LayoutInflater layoutInflaterAndroid = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The planet popup content is inflated once and reused by every PopupBelowAnchor200 that
        // bt creates, so colour changes made by the handlers carry over from one opening to the
        // next.
        morePopup_view_ = layoutInflaterAndroid.inflate(R.layout.nadi_planets_popup, null);

        moon = (AppCompatTextView) morePopup_view_.findViewById(R.id.moon);
        sun = (AppCompatTextView) morePopup_view_.findViewById(R.id.sun);
        venus = (AppCompatTextView) morePopup_view_.findViewById(R.id.venus);
        mars = (AppCompatTextView) morePopup_view_.findViewById(R.id.mars);
        jup = (AppCompatTextView) morePopup_view_.findViewById(R.id.jup);
        saturn = (AppCompatTextView) morePopup_view_.findViewById(R.id.saturn);
        mercury = (AppCompatTextView) morePopup_view_.findViewById(R.id.mercury);
        ascendant = (AppCompatTextView) morePopup_view_.findViewById(R.id.ascendant);
        rahu = (AppCompatTextView) morePopup_view_.findViewById(R.id.rahu);
        ketu = (AppCompatTextView) morePopup_view_.findViewById(R.id.ketu);

        // Ascendant is hidden, so its click handler below runs only if the view is made visible
        // again.
        ascendant.setVisibility(View.GONE);

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the destiny info screen only when the device is connected; otherwise it
                // shows a localized message.
                if (NativeUtils.isDeveiceConnected()) {

                    Intent intent = new Intent(OfflineProfileDetailDestinyPointReport.this, InfoDetail_v1.class);
                    intent.putExtra("Type", "DESTINY_REPORT");
                    startActivity(intent);

                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }

            }
        });

        moon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clicking the planet that is already selected does nothing and leaves the popup
                // open. Otherwise the planet key and its localized label change, the chosen entry
                // gets the selected colour and every other entry the dimmed one. my_popup_ is
                // non-null here because these views can only be reached through the popup that bt
                // creates. Changing the planet does not start a task; LoadDataReports reads Planet
                // and ShowPlanet.
                if (!Planet.equals("Moon")) {
                    Planet = "Moon";
                    ShowPlanet = getString(R.string.str_planet_moon);
                    moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        // Same selection pattern as Moon, for the Sun key. Each planet handler recolours all ten
        // views, so adding a planet means editing every handler.
        sun.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Sun")) {
                    Planet = "Sun";
                    ShowPlanet = getString(R.string.str_planet_sun);

                    sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        // Same pattern for Venus.
        venus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Venus")) {
                    Planet = "Venus";
                    ShowPlanet = getString(R.string.str_planet_venus);

                    venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        mars.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Mars")) {
                    Planet = "Mars";
                    ShowPlanet = getString(R.string.str_planet_mars);

                    mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        // Same pattern for Jupiter, whose key is the full word Jupiter even though the view field
        // is jup.
        jup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Jupiter")) {
                    Planet = "Jupiter";
                    ShowPlanet = getString(R.string.str_planet_jupiter);

                    jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        saturn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Saturn")) {
                    Planet = "Saturn";
                    ShowPlanet = getString(R.string.str_planet_saturn);

                    saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        mercury.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Mercury")) {
                    Planet = "Mercury";
                    ShowPlanet = getString(R.string.str_planet_mercury);

                    mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        // Same pattern. The recolouring lists the views in a different order, but it still marks
        // only the ascendant view as selected.
        ascendant.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Ascendant")) {
                    Planet = "Ascendant";
                    ShowPlanet = getString(R.string.str_planet_ascendant);

                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        // Same pattern for Rahu, again with only the chosen view marked as selected.
        rahu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Rahu")) {
                    Planet = "Rahu";
                    ShowPlanet = getString(R.string.str_planet_rahu);

                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();

                }
            }
        });
        ketu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!Planet.equals("Ketu")) {
                    Planet = "Ketu";
                    ShowPlanet = getString(R.string.str_planet_ketu);

                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    my_popup_.dismiss();

                }
            }
        });

        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Initialize a new instance of popup window
                my_popup_ = new PopupBelowAnchor200(view);
                // Set the popup window layout
                my_popup_.setContentView(morePopup_view_);
                my_popup_.showAt();
            }
        });
        Point size = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(size);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Content of the chart-type popup, inflated once and shown through CustomPopupAchorDown
        // when chartflagView is tapped.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = morePopup_view.findViewById(R.id.lst);
        // With no chart types, chartlist stays empty, adpop stays null, ChartType_3 stays unset
        // and the label keeps its layout text.
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int k = 0; k < list.size(); k++) {
                // Entry 0 starts selected: its id becomes ChartType_3 and its description goes on
                // the label. For ids [A, B] with descriptions [a, b], chartlist becomes
                // [{ChartType=a, ChartId=A, Selected=Y}, {ChartType=b, ChartId=B, Selected=N}].
                if (k == 0) {
                    ChartType_3 = list.get(0);
                    chartflagView.setText(listdes.get(k));
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("ChartType", listdes.get(k));
                map.put("ChartId", list.get(k));
                if (k == 0)
                    map.put("Selected", "Y");
                else
                    map.put("Selected", "N");

                chartlist.add(map);
            }
            L.m("res", "ChartList " + chartlist);
            adpop = new AdapterPopUp();
            lst.setAdapter(adpop);
        }


        LinearLayoutManager localinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_ChartFlags.setLayoutManager(localinearLayoutManager);
        // Horizontal picker over the same chartlist. Tapping the id that is already loaded only
        // updates the label; a new id updates ChartType_3, moves the Y flag to that position and
        // reloads.
        adapter = new ChartFlagAdapter(this, recyclerView_ChartFlags, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                chartflagView.setText(listdes.get(pos));

                if (ChartType_3.equals(list.get(pos))) {
                    L.m("Data", "Already loaded");
                } else {
                    ChartType_3 = list.get(pos);

                    // This flag loop walks listdes, so it relies on listdes, list and chartlist
                    // having the same length.
                    for (int k = 0; k < listdes.size(); k++) {
                        if (k == pos)
                            chartlist.get(k).put("Selected", "Y");
                        else
                            chartlist.get(k).put("Selected", "N");
                    }

                    // Only the horizontal adapter is notified here; the popup list reads chartlist
                    // again whenever it binds its rows.
                    adapter.notifyDataSetChanged();
                    new LoadData().execute();
                }

            }
        });

        recyclerView_ChartFlags.setAdapter(adapter);
        recyclerView_ChartFlags.scrollToPosition(0);
        // Position 0 matches the entry that was marked selected while chartlist was built.
        adapter.setData(chartlist, 0);


        chartflagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new CustomPopupAchorDown is built on each tap and stored in my_popup, so the
                // list click handler can dismiss it.
                my_popup = new CustomPopupAchorDown(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });


        // Selection from the popup list. Unlike the horizontal picker, it reloads even when the
        // same chart type is picked again, and it scrolls the horizontal picker to the chosen
        // position so the two pickers stay in step.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                chartflagView.setText(listdes.get(position));
                my_popup.dismiss();

                ChartType_3 = list.get(position);

                for (int k = 0; k < list.size(); k++) {
                    if (k == position)
                        chartlist.get(k).put("Selected", "Y");
                    else
                        chartlist.get(k).put("Selected", "N");
                }

                L.m("res", "ChartList " + chartlist);

                // Both views render chartlist, so both are notified after the flag change.
                adpop.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                recyclerView_ChartFlags.scrollToPosition(position);
                new LoadData().execute();
            }
        });


        // Repeats the first-entry selection, with null checks on the lists and on their first
        // element.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            ChartType_3 = list.get(0);
        }

        if (listdes != null && listdes.size() > 0 && listdes.get(0) != null) {
            chartflagView.setText(listdes.get(0));
        }


        // Default style until the stored preference is applied just below; each set*Selected call
        // overwrites it.
        ChartFlag = "north";

        tvNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNorthChartSelected();
            }
        });

        tvSouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSouthChartSelected();
            }
        });

        tvEast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEastChartSelected();
            }
        });

        // The stored style preference picks the starting tab. That call also starts the first
        // LoadData, or opens NewInAppPopUp when Pricing.getDestinyPoint() is false.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
            setNorthChartSelected();
        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
            setEastChartSelected();
        } else {
            setSouthChartSelected();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen profile replaces the birth fields before the reload. The date format
                // yyyy-MM-dd HH:mm:ss accepts values like 1990-01-05 20:30:00. If parsing throws,
                // latitude, longitude, offset, name and place are already replaced, but the name
                // label and the chart are not refreshed, and the error is logged.
                ProfileSelectDialog.Companion.show(OfflineProfileDetailDestinyPointReport.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        try {
                            birthLat = item.getLatitude();
                            birthLon = item.getLongitude();
                            birthLocationOffset = item.getLocationOffset();
                            profileName = item.getProfileName();
                            birthPlace = item.getPlace();
                            birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth()));
                            update_profile_name.setText(profileName);
                            // Reloads with the stored style preference, not the tab currently
                            // shown.
                            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                                setNorthChartSelected();
                            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                                setEastChartSelected();
                            } else {
                                setSouthChartSelected();
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                });
            }
        });
    }

    //************ North Chart ****************
    private void setNorthChartSelected() {
        // ChartFlag is set even when the offer screen opens instead of a reload, so a later seek
        // bar redraw uses this style with the rows charts already holds.
        ChartFlag = "north";
        if (Pricing.getDestinyPoint()){
            new LoadData().execute();
        } else {
            Intent intent = new Intent(OfflineProfileDetailDestinyPointReport.this, NewInAppPopUp.class);
            // NewInAppPopUp receives the extras productId and IsFromPush; all three style methods
            // pass the same values.
            intent.putExtra("productId", "1087");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
    }

    //************ South Chart ****************
    private void setSouthChartSelected() {
        ChartFlag = "south";
        if (Pricing.getDestinyPoint()){
            new LoadData().execute();
        } else {
            Intent intent = new Intent(OfflineProfileDetailDestinyPointReport.this, NewInAppPopUp.class);
            intent.putExtra("productId", "1087");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }

    }

    //************ East Chart ****************
    private void setEastChartSelected() {
        // East uses the same SOUTH data request in LoadData and differs from south only in the
        // view that draws it.
        ChartFlag = "east";
        if (Pricing.getDestinyPoint()){
            new LoadData().execute();
        } else {
            Intent intent = new Intent(OfflineProfileDetailDestinyPointReport.this, NewInAppPopUp.class);
            intent.putExtra("productId", "1087");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
    }

    /*********************** North Chart  *******************************/
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts_pos) {

        // Rebuilds the north chart from scratch: the old view is removed and a new NorthChartView
        // is filled house by house, with i + 1 as the 1-based position. ShowBg holds one value per
        // house, so the colour code comes from a single chain: RED gives 2, ORANGE gives 5, and
        // only a house with neither that has LagnaFlag Y gets 3. For example, a house with ShowBg
        // ORANGE and LagnaFlag Y is drawn with code 5.
        int i;

        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView g = new NorthChartView(this, layoutChart);
        for (i = 0; i < charts_pos.size(); i++) {
            // SignNumber must be numeric. A parse failure throws out of this method and is caught
            // by the caller's try, in LoadData or in the seek bar listener.
            int SignNo = Integer.parseInt(charts_pos.get(i).get("SignNumber"));
            String strPlanets = charts_pos.get(i).get("Planets");
            int imageColor = 0; //Default
            if (charts_pos.get(i).get("ShowBg").equals("RED")) {
                imageColor = 2; //Red for retro planets
            } else if (charts_pos.get(i).get("ShowBg").equals("ORANGE")) {
                imageColor = 5; //destiny
            } else if (charts_pos.get(i).get("LagnaFlag").equals("Y")) {
                imageColor = 3; //Lagna
            }
            g.update(SignNo, strPlanets, imageColor, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }

    }

    /*********************** South Chart  *******************************/
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts_pos) {

        // Same colour rules as the north chart. The south view also receives the house's LagnaFlag
        // directly through update_Asc.
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView g = new SouthChartView(this, layoutChart);
        for (int i = 0; i < charts_pos.size(); i++) {
            int SignNo = Integer.parseInt(charts_pos.get(i).get("SignNumber"));
            String strPlanets = charts_pos.get(i).get("Planets");
            int imageColor = 0; //Default
            if (charts_pos.get(i).get("ShowBg").equals("RED")) {
                imageColor = 2; //Red RetroPlanet
            } else if (charts_pos.get(i).get("ShowBg").equals("ORANGE")) {
                imageColor = 5; //Destiny
            } else if (charts_pos.get(i).get("LagnaFlag").equals("Y")) {
                imageColor = 3; //Lagna
            }
            System.out.println("imageColor ==> " + imageColor + " Pos ==> " + (i + 1));
            g.update_Asc(SignNo, strPlanets, imageColor, i + 1, charts_pos.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /*********************** East Chart  *******************************/
    private void loadEastChart(ArrayList<HashMap<String, String>> charts_pos) {

        int i;
        // The east view also takes LagnaFlag. Its rows come from the SOUTH request chosen in
        // LoadData.
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView g = new EastChartView(this, layoutChart);
        for (i = 0; i < charts_pos.size(); i++) {
            int SignNo = Integer.parseInt(charts_pos.get(i).get("SignNumber"));
            String strPlanets = charts_pos.get(i).get("Planets");
            int imageColor = 0; //Default
            if (charts_pos.get(i).get("ShowBg").equals("RED")) {
                imageColor = 2; //Red for retro planets
            } else if (charts_pos.get(i).get("ShowBg").equals("ORANGE")) {
                imageColor = 5; //destiny
            } else if (charts_pos.get(i).get("LagnaFlag").equals("Y")) {
                imageColor = 3; //Lagna
            }
            g.update(SignNo, strPlanets, imageColor, i + 1, charts_pos.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /*********************** LOAD DESTINY POINT CHART AND DETAILS -- ******************************/
    public class LoadData extends AsyncTask<String, Void, Models.DestinyPointModel> {

        @Override
        protected void onPreExecute() {

            // Runs on the UI thread before the background work, so the old chart rows and detail
            // rows disappear as soon as a reload starts.
            charts.clear();
            add_content.removeAllViews();

        }

        @Override
        protected Models.DestinyPointModel doInBackground(String... params) {
            // The north tab requests NORTH; south and east both request SOUTH, so switching
            // between those two recomputes the same data and draws it with a different view.
            SyreRel.ChartType chartType = SyreRel.ChartType.NORTH;
            if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east")){
                chartType = SyreRel.ChartType.SOUTH;
            }

            // Every input is read from fields and preferences when the worker runs, so a change
            // made while the task is running only takes effect in the next run. The exact-degree
            // and house-number flags come from preferences, which the switches write before they
            // start a task.
            return new DestinyPointHelper().getData(ChartType_3,
                    chartType,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.getTime(),
                    birthLat,
                    birthLon,
                    birthLocationOffset,
                    UtilsKt.getPrefs().isShowExactDegree(),
                    UtilsKt.getPrefs().isShowHouseNumber()
            );
        }

        @Override
        protected void onPostExecute(Models.DestinyPointModel result) {

            // A null result leaves the chart area and the detail list empty.
            charts.clear();
            // Cleared here as well as in onPreExecute. If two tasks were started before either
            // finished, each onPostExecute starts from empty rows instead of adding to the other
            // task's output.
            add_content.removeAllViews();
            if (result != null) {
                try {
                    System.out.println(":// DestinyPointModel " + result);
                    HashMap<String, String> map = new HashMap<>();
                    // Builds one map per house in result order, which is also the position order
                    // passed to the chart views.
                    for (int k = 0; k < result.getCharts().size(); k++) {
                        map = new HashMap<>();
                        map.put("SignNumber", "" + result.getCharts().get(k).getSignNumber());
                        List<String> strres = result.getCharts().get(k).getPlanets();
                        L.m("res", "Planets" + " " +1);
                        StringBuffer stringBuffer = new StringBuffer();

                        // Joins the non-empty planet entries with a colon; for example, Su, an
                        // empty entry and Ma give Su:Ma.
                        for (int i = 0; i < strres.size(); i++) {
                            L.m("res", " " +"s" +strres.get(i));
                            if (!strres.get(i).isEmpty()) {
                                String lastChar = strres.get(i).substring(strres.get(i).length() - 1);
                                boolean isR = lastChar.equals("R");
                                stringBuffer.append(strres.get(i));
                                if (i != strres.size() - 1) stringBuffer.append(":");
                            }
                        }
                        map.put("Planets", stringBuffer.toString());
                        System.out.println("Destiny Flag " + k + " ==> " + result.getCharts().get(k).getDestinyFlag());
                        // Destiny takes priority over retrograde, so a house with both flags gets
                        // ORANGE. OPACITY marks a house with neither, which lets the chart methods
                        // fall through to the LagnaFlag check.
                        if (result.getCharts().get(k).getDestinyFlag().equals("Y")) {
                            map.put("ShowBg", "ORANGE");
                        } else if (result.getCharts().get(k).getRetroFlag().equals("Y")) {
                            map.put("ShowBg", "RED");
                        } else {
                            map.put("ShowBg", "OPACITY");
                        }

                        List<String> strInnerres = result.getCharts().get(k).getInnerPlanets();

                        // Keeps only the first inner-planet entry, and only when the house has
                        // planet text; otherwise an empty string is stored.
                        if (!stringBuffer.toString().isEmpty() && strInnerres.size() != 0) {
                            L.m("res", "Inner " + strInnerres.get(0));
                            map.put("InnerPlanets", strInnerres.get(0));
                        } else {
                            map.put("InnerPlanets", "");
                        }
                        // AscendentFlag copies LagnaFlag for south and east and is always N for
                        // north.
                        if (ChartFlag.equals("south") || ChartFlag.equals("east")) {
                            if (result.getCharts().get(k).getLagnaFlag().equals("Y")) {
                                map.put("AscendentFlag", "Y");
                            } else {
                                map.put("AscendentFlag", "N");
                            }
                        } else {
                            map.put("AscendentFlag", "N");
                        }
                        map.put("LagnaFlag", result.getCharts().get(k).getLagnaFlag());
                        charts.add(map);
                    }

                    // The chart is drawn only after every house row is in charts, so the chart
                    // view receives the full list in one pass.
                    if (ChartFlag.equalsIgnoreCase("north")) {
                        loadNorthChart(charts);
                    } else if (ChartFlag.equalsIgnoreCase("east")){
                        loadEastChart(charts);
                    } else {
                        loadSouthChart(charts);
                    }

                    // Detail rows come after the chart. An exception while building the house rows
                    // skips them, along with the rest of this block.
                    List<Models.DestinyPointModel.DestinyDetailModel> destinyDetails = result.getDestinyDetails();

                    for (int i = 0; i < destinyDetails.size(); i++) {
                        // Each row has its own try, so a row that fails is logged and the
                        // remaining rows are still added.
                        try {
                            View rowView = LayoutInflater.from(OfflineProfileDetailDestinyPointReport.this).inflate(R.layout.destinydetail_row, null);
                            AppCompatTextView title = rowView.findViewById(R.id.title);
                            AppCompatTextView subTxtBold = rowView.findViewById(R.id.sub_txt_bold);
                            AppCompatTextView subTxt = rowView.findViewById(R.id.sub_txt);
                            AppCompatTextView desTitle = rowView.findViewById(R.id.des_title);
                            AppCompatTextView desTxt = rowView.findViewById(R.id.des_txt);
                            AppCompatTextView line = rowView.findViewById(R.id.line);

                            // An empty title selects the subtitle-only layout, which shows the
                            // subtitle in bold in the title's place. Otherwise the title shows
                            // with the subtitle in plain text, and the subtitle is hidden when
                            // empty. In both layouts the description and its heading are hidden
                            // when empty.
                            if (destinyDetails.get(i).getTitle().isEmpty()) {
                                title.setVisibility(View.GONE);
                                subTxtBold.setVisibility(View.VISIBLE);
                                subTxtBold.setText(destinyDetails.get(i).getSubTitle());
                                if (destinyDetails.get(i).getDesc().isEmpty()) {
                                    desTxt.setVisibility(View.GONE);
                                } else {
                                    desTxt.setVisibility(View.VISIBLE);
                                    desTxt.setText(destinyDetails.get(i).getDesc());
                                }
                                if (destinyDetails.get(i).getDescTitle().isEmpty()) {
                                    desTitle.setVisibility(View.GONE);
                                } else {
                                    desTitle.setVisibility(View.VISIBLE);
                                    desTitle.setText(destinyDetails.get(i).getDescTitle());
                                }
                            } else {
                                title.setVisibility(View.VISIBLE);
                                subTxtBold.setVisibility(View.GONE);
                                title.setText(destinyDetails.get(i).getTitle());
                                if (destinyDetails.get(i).getSubTitle().isEmpty()) {
                                    subTxt.setVisibility(View.GONE);
                                } else {
                                    subTxt.setVisibility(View.VISIBLE);
                                    subTxt.setText(destinyDetails.get(i).getSubTitle());
                                }
                                if (destinyDetails.get(i).getDesc().isEmpty()) {
                                    desTxt.setVisibility(View.GONE);
                                } else {
                                    desTxt.setVisibility(View.VISIBLE);
                                    desTxt.setText(destinyDetails.get(i).getDesc());
                                }
                                if (destinyDetails.get(i).getDescTitle().isEmpty()) {
                                    desTitle.setVisibility(View.GONE);
                                } else {
                                    desTitle.setVisibility(View.VISIBLE);
                                    desTitle.setText(destinyDetails.get(i).getDescTitle());
                                }
                                // In the titled layout the divider is hidden on the last row, so
                                // the list does not end with a line. The untitled layout leaves
                                // the divider as the row layout defines it.
                                if (i == destinyDetails.size() - 1) {
                                    line.setVisibility(View.GONE);
                                } else {
                                    line.setVisibility(View.VISIBLE);
                                }
                            }
                            add_content.addView(rowView);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                } catch (Exception ex) {
                    L.error(ex);
                }
            }
        }
    }

    /*********************** GET REPORT DATES AND TIMINGS -- ******************************/
    private class LoadDataReports extends AsyncTask<String, Void, Boolean> {
        /**
         * Raw server reply, kept from doInBackground for onPostExecute.
         */
        String dataregResponse = "";

        protected void onPreExecute() {
            // Clears both date lists and shows the current planet label on bt before the request.
            upcoming_date.removeAllViews();
            past_date.removeAllViews();
            bt.setText(ShowPlanet);
        }

        protected Boolean doInBackground(String... urls) {
            try {
                PostHelper postHelper = new PostHelper();
                HashMap<String, String> params = new HashMap<>();
                // Sends the chart id, NorthFlag Y only for the north tab (N for south and east,
                // matching the chart type LoadData picks) and the untranslated planet key.
                params.put("ChartType", ChartType_3);
                if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east"))
                    params.put("NorthFlag", "N");
                else
                    params.put("NorthFlag", "Y");
                params.put("Planet", Planet);

                dataregResponse = postHelper.performPostCall("https://api.example/v5/public/profile/getdestinypointreportdates",
                        params, OfflineProfileDetailDestinyPointReport.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                if (isCancelled()) {
                    // the AsyncTask was cancelled while running, no need to continue loading the data
                    return false;
                }

                // True only for a non-null, non-empty reply; any exception from the request counts
                // as a failure.
                return (dataregResponse != null && (dataregResponse.length() != 0));
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
                return false;
            }


        }

        protected void onPostExecute(Boolean result) {
            try {
                JSONObject jsonObject;
                if (result && dataregResponse !=null && !dataregResponse.isEmpty()) {
                    jsonObject = new JSONObject(dataregResponse);

                    // Only a reply with SuccessFlag Y is shown. Any other reply, and any JSON
                    // error caught below, leaves both lists empty, as onPreExecute left them.
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        JSONObject details = jsonObject.getJSONObject("Details");
                        JSONArray upcomingDates = details.getJSONArray("UpcomingDates");
                        JSONArray pastDates = details.getJSONArray("PastDates");

                        // maxLength is the larger of the two counts and is 0 only when both arrays
                        // are empty, which hides the whole date section. With 3 upcoming and 0
                        // past dates it is 3, so both headers are added and the past list holds
                        // only its header.
                        int maxLength = upcomingDates.length() >= pastDates.length() ? upcomingDates.length() : pastDates.length();
                        if (maxLength == 0) {
                            findViewById(R.id.destinyreport_date).setVisibility(View.GONE);
                        } else {

                            // upcoming dates
                            LayoutInflater inflater = LayoutInflater.from(OfflineProfileDetailDestinyPointReport.this);
                            // Header rows use the darker translucent background and dated rows the
                            // lighter one; upcoming text is opaque white.
                            View headerView = inflater.inflate(R.layout.onlytitle, null);
                            AppCompatTextView headerTextView = headerView.findViewById(R.id.title);
                            headerTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming());
                            headerTextView.setTextColor(Color.parseColor("#FFFFFF"));
                            headerTextView.setBackgroundColor(Color.parseColor("#99000000"));
                            upcoming_date.addView(headerView);
                            for (int i = 0; i < upcomingDates.length(); i++) {
                                View titleView = inflater.inflate(R.layout.onlytitle, null);
                                AppCompatTextView textView = titleView.findViewById(R.id.title);
                                textView.setText(upcomingDates.optString(i));
                                textView.setTextColor(Color.parseColor("#FFFFFF"));
                                textView.setBackgroundColor(Color.parseColor("#33000000"));
                                upcoming_date.addView(titleView);
                            }

                            // Past dates

                            View headerView2 = inflater.inflate(R.layout.onlytitle, null);
                            AppCompatTextView headerTextView2 = headerView2.findViewById(R.id.title);
                            headerTextView2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_past());
                            // Past entries use semi-transparent white text, which sets them apart
                            // from the upcoming list.
                            headerTextView2.setTextColor(Color.parseColor("#99FFFFFF"));
                            headerTextView2.setBackgroundColor(Color.parseColor("#99000000"));
                            past_date.addView(headerView2);
                            for (int i = 0; i < pastDates.length(); i++) {
                                View titleView2 = inflater.inflate(R.layout.onlytitle, null);
                                AppCompatTextView textView2 = titleView2.findViewById(R.id.title);
                                textView2.setText(pastDates.optString(i));
                                textView2.setTextColor(Color.parseColor("#99FFFFFF"));
                                textView2.setBackgroundColor(Color.parseColor("#33000000"));
                                past_date.addView(titleView2);
                            }


                        }

                    }

                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /*******************
     * AdapterPopUp -------- Class
     ********************************/
    class AdapterPopUp extends BaseAdapter {


        /**
         * Caches the two child views, so recycled rows skip findViewById.
         */
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;

        }

        @Override
        public int getCount() {
            // Counts the shared chartlist, so changes to it appear once notifyDataSetChanged is
            // called.
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, because the rows have no other stable key.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A new row is inflated only when there is no view to recycle; a recycled row gets its
            // holder back from its tag.
            if (convertView == null) {


                holder = new ViewHolder();
                // Rows come from the activity-level inflater and have no parent.
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every bind resets both the text and the tick, so a recycled row never keeps the tick
            // of its earlier position; the tick shows only for the entry flagged Y.
            holder.value.setText(chartlist.get(position).get("ChartType"));

            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }

            return convertView;

        }

    }


}
