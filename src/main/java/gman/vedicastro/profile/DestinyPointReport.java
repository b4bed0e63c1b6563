/*
 * Shows a destiny point report for one astrology profile: a sign chart drawn in north, south or
 * east style, a list of detail rows, and upcoming and past dates for one chosen planet. Two
 * background tasks do the work, and both read the screen's fields when they run. LoadData posts
 * the profile, chart type, style flag and an optional ascendant, builds the per-sign `charts`
 * list, draws it and fills the detail rows. LoadDataReports posts the same profile data plus the
 * chosen planet and fills the date lists and articles. The style is set, and the first load
 * started, by one of the three setXChartSelected methods called at the end of onCreate. When
 * Pricing.getDestinyPoint() is false, that call opens a purchase popup instead of loading.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity screen. Most fields are written by click handlers on the UI thread and read by the
 * background tasks, so a task sees whatever profile, chart type, style, planet and ascendant were
 * set when it ran.
 */
public class DestinyPointReport extends BaseActivity {
    /**
     * Zoom control for chart text. The stored chart font size equals progress plus 10, so progress
     * 0 means size 10.
     */
    SeekBar seekBar;
    LinearLayoutCompat layoutChart;
    AppCompatTextView tvNorth;
    AppCompatTextView tvSouth;
    AppCompatTextView tvEast;
    /**
     * Containers that LoadDataReports empties and then refills with one header row and one row per
     * date.
     */
    LinearLayoutCompat upcoming_date;
    LinearLayoutCompat past_date;
    LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    /**
     * One map per chart cell, in server order, with keys SignNumber, Planets, ShowBg,
     * InnerPlanets, AscendentFlag and LagnaFlag. LoadData.onPreExecute clears it and
     * LoadData.onPostExecute refills it. The zoom bar redraws from it without a request. A cell's
     * index plus 1 is the house index handed to the chart views.
     */
    ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    AppCompatTextView chartflagView;
    LayoutInflater inflater;
    /**
     * When not null, sent as UserToken in place of the stored user token. Only the non-deep-link
     * branch of onCreate sets it, from the "DefaultUserId" extra.
     */
    String DefaultUserId;
    LinearLayoutCompat add_content;
    /**
     * Null means the chart uses its default ascendant. Otherwise it holds the SignNumber string of
     * the cell chosen with make_ascdent, and LoadData sends it as the "Ascendant" parameter.
     */
    String Ascendant = null;
    /**
     * Panel with the "default" and "make planet as ascendant" choices. Only the north chart's cell
     * callback makes it visible.
     */
    private LinearLayoutCompat ascdent_holder;
    private AppCompatTextView make_ascdent;
    private AppCompatTextView make_default;
    private AppCompatImageView default_tick;
    private AppCompatImageView ascendent_tick;
    /**
     * Profile sent with every request. It comes from the deep link's id, the "ProfileId" extra or
     * the master profile, in that order, and the profile picker replaces it later.
     */
    String ProfileId;
    String ProfileName;
    /**
     * Zero-based index into `charts` of the cell last tapped on the north chart, set from the
     * view's one-based house index minus 1.
     */
    private int SelectedPosition;
    /**
     * ChartType is the id taken from `list` for the selected chart. ChartFlag is "north", "south"
     * or "east" and is assigned only in the three setXChartSelected methods.
     */
    String ChartType, ChartFlag;
    /**
     * Shared model for both chart-type pickers, the popup list and the horizontal strip. Each map
     * holds the description under "ChartType", the id under "ChartId" and "Selected" as Y or N.
     * Index i lines up with index i in `list` and `listdes`.
     */
    ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private ChartFlagAdapter adapter;
    RecyclerView recyclerView_ChartFlags;
    Typeface robotoMedium;
    /**
     * Planet picker popup. It is built anew on each tap of `bt` and dismissed by the planet click
     * handlers.
     */
    private PopupBelowAnchor200 my_popup_;
    /**
     * Chart-type popup. It is built anew on each tap of chartflagView and dismissed when a list
     * item is chosen.
     */
    private CustomPopupAchorDown my_popup;
    /**
     * Planet picker content, inflated once in onCreate. Each new popup reuses it, so the highlight
     * colours set on its entries persist between openings.
     */
    View morePopup_view_;
    AdapterPopUp adpop;
    /**
     * True when the screen was opened by a VIEW intent or by the "IsFromPush" extra. onBackPressed
     * then starts the dashboard.
     */
    private boolean isOpenedFromPush = false;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    /**
     * Parallel lists of chart ids and their display descriptions. Code everywhere indexes them
     * with the same position, so `listdes` must be at least as long as `list`.
     */
    ArrayList<String> list;
    ArrayList<String> listdes;
    /**
     * "Y" or "N". LoadData reads it when it builds the Planets strings, to decide whether each
     * cell starts with its house number.
     */
    private String ShowHouseNumber = "Y";
    private RelativeLayout layMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Applies the stored language before the layout is inflated. A failure here is printed
            // and ignored, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.destinypointreport);
        layMain = (RelativeLayout) findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);

        // Usage events are sent only when the destiny point feature is unlocked.
        if (Pricing.getDestinyPoint()) {
            NativeUtils.eventnew("destiny_point", Pricing.getDestinyPoint(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "destiny_point_view");
        }

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        LinearLayoutCompat linContSeekBar = (LinearLayoutCompat) findViewById(R.id.lay_zoom);
        linContSeekBar.setVisibility(View.VISIBLE);
        // Restores the zoom from prefs by undoing the +10 offset. For example, a stored size of 14
        // puts the bar at progress 4.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        // Vertical list for the articles that LoadDataReports may return. Nested scrolling is off
        // so the list scrolls with the surrounding page.
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        AppCompatTextView update_profile_name_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_laber_for)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_destiny_point());
        ((AppCompatTextView) findViewById(R.id.tv_look_at_nakshatras_subscribtion)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_look_at_nakshatras_subscribtion());
        ((AppCompatTextView) findViewById(R.id.tv_transit_dates)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_dates());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_destiny_point(), "destinypoint");
        // Chooses where the profile comes from. A VIEW intent with a data URI is treated as a deep
        // link; any other intent supplies extras.
        Intent intent = getIntent();
        if (intent != null) {
            // Deep link case: the profile id is read from the "id" query parameter if present.
            // DefaultUserId stays null here, so the stored user token is sent.
            if (intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                if (intent.getData().getQueryParameterNames().contains("id"))
                    ProfileId = intent.getData().getQueryParameter("id");
            } else {
                // Extras case: both values may be absent and are then null.
                ProfileId = getIntent().getStringExtra("ProfileId");
                DefaultUserId = getIntent().getStringExtra("DefaultUserId");

            }
        }
        if (intent != null && intent.hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A missing or empty profile id falls back to the master profile. Every request sends
        // ProfileId, so this keeps it filled.
        if (ProfileId == null || ProfileId.isEmpty()) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        // A missing or blank name falls back to the master profile's name for the header.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        try {
            list = new ArrayList<String>();
            listdes = new ArrayList<String>();
            // An explicit "IsFromPush" extra overrides the deep-link detection above, in either
            // direction.
            if (getIntent().hasExtra("IsFromPush"))
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
            // Chart ids and descriptions come from the caller's extras when given, otherwise from
            // the app's default chart type lists. Any exception here is printed and the lists keep
            // whatever they last held.
            if (intent != null && intent.hasExtra("ChartTypes")) {
                list = getIntent().getStringArrayListExtra("ChartTypes");
            } else {
                list = NativeUtils.getChartTypes(false);
            }

            if (intent != null && intent.hasExtra("ChartTypesDes")) {
                listdes = getIntent().getStringArrayListExtra("ChartTypesDes");
            } else {
                listdes = NativeUtils.getChartTypesDescriptions(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        tvNorth = (AppCompatTextView) findViewById(R.id.tvNorth);
        tvSouth = (AppCompatTextView) findViewById(R.id.tvSouth);
        tvEast = (AppCompatTextView) findViewById(R.id.tvEast);
        upcoming_date = (LinearLayoutCompat) findViewById(R.id.upcoming_date);
        past_date = (LinearLayoutCompat) findViewById(R.id.past_date);

        // The planet defaults to Moon. Planet is the value sent to the server, and ShowPlanet is
        // the localized label that LoadDataReports writes on the `bt` button.
        Planet = "Moon";
        ShowPlanet = getString(R.string.str_planet_moon) ;
        bt = (AppCompatTextView) findViewById(R.id.bt);
        robotoMedium = NativeUtils.helvaticaMedium();
        chartflagView = (AppCompatTextView) findViewById(R.id.chartflag);
        add_content = (LinearLayoutCompat) findViewById(R.id.add_content);

        layoutChart = (LinearLayoutCompat) findViewById(R.id.layoutChart);
        // The planet picker is inflated once without a parent, and the planet TextViews are looked
        // up inside it rather than in the activity layout.
        morePopup_view_ = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.nadi_planets_popup, null);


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

        // The ascendant entry is hidden in the planet picker, so only the nine planet entries are
        // visible.
        ascendant.setVisibility(View.GONE);
        ascdent_holder = ((LinearLayoutCompat) findViewById(R.id.ascdent_holder));
        make_ascdent = ((AppCompatTextView) findViewById(R.id.make_ascdent));
        make_default = ((AppCompatTextView) findViewById(R.id.make_default));
        default_tick = ((AppCompatImageView) findViewById(R.id.default_tick));
        ascendent_tick = ((AppCompatImageView) findViewById(R.id.ascendent_tick));
        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());
        // Closing the panel only hides it. Ascendant and the ticks keep their current state.
        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });
        // The switch and ShowHouseNumber both start from the stored preference so they agree
        // before the first load.
        SwitchCompat toggleHouseNumber = (SwitchCompat) findViewById(R.id.toggleHouseNumber);
        if (UtilsKt.getPrefs().isShowHouseNumber())
        {
            ShowHouseNumber = "Y";
            toggleHouseNumber.setChecked(true);
        }
        else
        {
            ShowHouseNumber = "N";
            toggleHouseNumber.setChecked(false);
        }

        // Toggling saves the choice to settings and reloads only the chart. The house number
        // prefix is built in LoadData.onPostExecute, while the dates do not depend on it.
        toggleHouseNumber.setOnCheckedChangeListener((compoundButton, b) -> {{
                if (b)
                    ShowHouseNumber = "Y";
                else
                    ShowHouseNumber = "N";
                UtilsKt.setSettingsHouseAndDegree(DestinyPointReport.this, ShowHouseNumber, "");
                new LoadData().execute();
            }
        });
        // Each zoom change saves the new size and redraws from the cached `charts` with no network
        // call. Progress 6, for example, gives font size 16.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {
                    int sizPx = i + 10;
                    UtilsKt.getPrefs().setChartFontSizeCustomize(sizPx);
                    // Redraws with the renderer that matches the current style. Exceptions from
                    // drawing are logged rather than thrown from the listener.
                    if (ChartFlag.equalsIgnoreCase("north"))
                        loadNorthChart(charts);
                    else if (ChartFlag.equalsIgnoreCase("east"))
                        loadEastChart(charts);
                    else
                        loadSouthChart(charts);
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

        // Clears the chosen ascendant so the next LoadData sends no "Ascendant" key, swaps the
        // ticks, and reloads the chart when a connection is available.
        make_default.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);

                    if (NativeUtils.isDeveiceConnected())
                        new LoadData().execute();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        // Uses the sign of the tapped cell as the ascendant. For example, if the tapped cell's
        // SignNumber is "5", the next LoadData sends Ascendant=5. Only the chart is reloaded,
        // because the date request does not send Ascendant.
        make_ascdent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // SelectedPosition was set by the north chart callback that also made this
                    // panel visible, so it indexes the `charts` list drawn at that time.
                    Ascendant = charts.get(SelectedPosition).get("SignNumber");
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);

                    ascdent_holder.setVisibility(View.GONE);

                    if (NativeUtils.isDeveiceConnected())
                        new LoadData().execute();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DestinyPointReport.this, InfoDetail_v1.class);
                i.putExtra("Type", "DESTINY_REPORT");
                startActivity(i);
            }
        });
        // Each planet entry follows the same steps. A tap on the planet already chosen does
        // nothing. Otherwise it sets Planet and ShowPlanet, highlights this entry, dims the
        // others, closes the popup and reloads only the dates, since the chart request does not
        // send Planet. These entries can only be tapped while the popup is shown, and `bt` creates
        // my_popup_ before showing it.
        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry, with Sun as the chosen planet.
        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry, with Venus as the chosen planet.
        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry, with Mars as the chosen planet.
        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry. The request value is "Jupiter" even though the view is
        // named jup.
        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry, with Saturn as the chosen planet.
        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry, with Mercury as the chosen planet.
        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry, for the ascendant entry that is hidden above.
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Ascendant")) {
                    Planet = "Ascendant";
                    ShowPlanet = getString(R.string.str_planet_ascendant);
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup_.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Moon entry. Here all entries are dimmed first and Rahu is then
        // highlighted, which gives the same colours in the end.
        rahu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Same steps as the Rahu entry, with Ketu highlighted last.
        ketu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Builds a new popup anchored under the tapped button and shows the planet picker view
        // inflated once in onCreate.
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                my_popup_ = new PopupBelowAnchor200(view);
                my_popup_.setContentView(morePopup_view_);
                my_popup_.showAt();

            }
        });


        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);

        // Chart-type popup content, inflated once and reused by every popup opened from
        // chartflagView.
        morePopup_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = (ListView) morePopup_view.findViewById(R.id.lst);
        // Builds `chartlist` only when chart ids exist. The first entry is marked selected and
        // becomes ChartType, and its description becomes the label. With an empty list, `adpop` is
        // never created and the popup list stays empty.
        if (list != null && list.size() != 0) {

            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0 ) {
                    ChartType = list.get(0);
                    chartflagView.setText(listdes.get(i));
                }
                HashMap<String, String> m = new HashMap<>();
                // The description is read with the same index as the id, which relies on `listdes`
                // being at least as long as `list`.
                m.put("ChartType", listdes.get(i));
                m.put("ChartId", list.get(i));
                if (i == 0) {
                    m.put("Selected", "Y");
                } else {
                    m.put("Selected", "N");
                }


                chartlist.add(m);
            }
            L.m("res", "ChartList " + chartlist);
            adpop = new AdapterPopUp();
            lst.setAdapter(adpop);
        }

        // Opens the chart-type list under the label. Its item clicks are handled below.
        chartflagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                my_popup = new CustomPopupAchorDown(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();

            }
        });
        ((AppCompatTextView) findViewById(R.id.upgrade)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_now());
        // Opens the purchase screen with the profile placement extra.
        findViewById(R.id.upgrade).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(DestinyPointReport.this, NewInAppPurchaseScreen.class);
                i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                startActivity(i);
            }
        });
        // Choosing from the popup list updates the label and ChartType and moves the Y mark in
        // `chartlist`. It scrolls the strip to the same index and notifies both adapters, since
        // both draw from `chartlist`. It then reloads the chart and dates even when the same type
        // is chosen again.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                chartflagView.setText(listdes.get(position));
                my_popup.dismiss();
                ChartType = list.get(position);
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                // Keeps the horizontal strip showing the item just chosen in the popup list.
                recyclerView_ChartFlags.scrollToPosition(position);
                adpop.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

                if (NativeUtils.isDeveiceConnected()) {

                    new LoadData().execute();
                    new LoadDataReports().execute();
                }
            }
        });

        // Horizontal strip of chart types. It shares `chartlist` with the popup list.
        recyclerView_ChartFlags = (RecyclerView) findViewById(R.id.recycler_chartflag);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_ChartFlags.setLayoutManager(mLayoutManager);
        // A tap on the strip updates the label. When the tapped id already equals ChartType,
        // nothing else happens. Otherwise ChartType and the Y mark change, the strip redraws, and
        // the chart and dates reload.
        adapter = new ChartFlagAdapter(this, recyclerView_ChartFlags, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                chartflagView.setText(listdes.get(position));
                if (ChartType.equals(list.get(position))) {
                    L.m("Data", "Already loaded");

                } else {
                    ChartType = list.get(position);
                    for (int i = 0; i < listdes.size(); i++) {
                        if (i == position) {
                            chartlist.get(i).put("Selected", "Y");
                        } else {
                            chartlist.get(i).put("Selected", "N");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                        new LoadDataReports().execute();
                    }
                }
            }
        });
        // Snaps the strip so that a whole item comes to rest after a scroll.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView_ChartFlags);
        recyclerView_ChartFlags.setAdapter(adapter);
        snapHelper.attachToRecyclerView(recyclerView_ChartFlags);
        recyclerView_ChartFlags.scrollToPosition(0);
        // Hands the strip its data with item 0 as the selected index, matching the Y mark set when
        // `chartlist` was built.
        adapter.setData(chartlist, 0);

        // Sets ChartType and the label from the first entry again, guarding against a null first
        // element.
        if (list != null && list.size() > 0 && list.get(0) != null)
            ChartType = list.get(0);

        if (listdes != null && listdes.size() > 0 && listdes.get(0) != null) {
            if (list != null && list.size() > 0) {

                chartflagView.setText(listdes.get(0));

            }
        }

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

        // Applies the stored chart style. The chosen method sets ChartFlag, which the zoom bar,
        // the profile picker and both tasks read, and starts the first load, or opens the purchase
        // popup when the feature is locked.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
            setNorthChartSelected();
        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
            setEastChartSelected();
        } else {
            setSouthChartSelected();
        }

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        // Show the selected profile's name
        update_profile_name.setText(ProfileName);

        // Opens the profile picker. A choice replaces the profile id and name, then reruns the
        // current style's selector so the chart and dates reload for that profile.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(DestinyPointReport.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        // ChartFlag was set during onCreate by the initial style selection, so it
                        // names the style on screen.
                        if (ChartFlag.equalsIgnoreCase("north"))
                            setNorthChartSelected();
                        else if (ChartFlag.equalsIgnoreCase("east"))
                            setEastChartSelected();
                        else
                            setSouthChartSelected();
                    }
                });
            }
        });
    }

    /**
     * ChartFlag is set before the unlock check, so the chosen style is kept even when the purchase
     * popup opens. When unlocked and connected, both the chart and the dates reload.
     */
    private void setNorthChartSelected() {

        ChartFlag = "north";
        if (Pricing.getDestinyPoint()) {
            if (NativeUtils.isDeveiceConnected()) {
                new LoadData().execute();
                new LoadDataReports().execute();
            }
        } else {
            // Locked case: opens the purchase popup with this product id and IsFromPush true
            // instead of loading anything.
            Intent i = new Intent(DestinyPointReport.this, NewInAppPopUp.class);
            i.putExtra("productId", "1087");
            i.putExtra("IsFromPush", true);
            startActivity(i);
        }
    }


    /**
     * Same as the north selector, with ChartFlag "south". Both tasks then send NorthFlag "N".
     */
    private void setSouthChartSelected() {

        ChartFlag = "south";
        if (Pricing.getDestinyPoint()) {
            if (NativeUtils.isDeveiceConnected()) {
                new LoadData().execute();
                new LoadDataReports().execute();
            }
        } else {
            Intent i = new Intent(DestinyPointReport.this, NewInAppPopUp.class);
            i.putExtra("productId", "1087");
            i.putExtra("IsFromPush", true);
            startActivity(i);
        }
    }

    /**
     * Same as the south selector, with ChartFlag "east". Requests also send NorthFlag "N", and the
     * east renderer draws the result.
     */
    private void setEastChartSelected() {

        ChartFlag = "east";
        if (Pricing.getDestinyPoint()) {
            if (NativeUtils.isDeveiceConnected()) {
                new LoadData().execute();
                new LoadDataReports().execute();
            }
        } else {
            Intent i = new Intent(DestinyPointReport.this, NewInAppPopUp.class);
            i.putExtra("productId", "1087");
            i.putExtra("IsFromPush", true);
            startActivity(i);
        }
    }

    /**
     * When the screen came from a push or a deep link, it starts the dashboard in a new task that
     * replaces the existing one. In every case it then goes back as usual.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            Intent intent = new Intent(DestinyPointReport.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        super.onBackPressed();
    }

    /**
     * Draws the north-style chart. It clears the container, creates the view with a cell-tap
     * callback, then updates one cell per entry in `charts`, using the stored font size read once.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        int sizPx = UtilsKt.getPrefs().getChartFontSizeCustomize();
        // The callback's third argument is the one-based index that the loop passes as i + 1, so
        // subtracting 1 gives the `charts` index. The panel's ticks show whether that cell is the
        // current lagna.
        NorthChartView ncv = new NorthChartView(this, layoutChart, (s, i, i1) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = i1 - 1;
            if (charts.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });

        // Background code: RED maps to 2, ORANGE to 5, and a lagna cell with neither maps to 3.
        // Anything else, such as OPACITY, maps to 0. A retrograde cell that is also the lagna is
        // drawn red, not in the ascendant colour.
        for (int i = 0; i < charts.size(); i++) {
            // SignNumber must parse as an int. A NumberFormatException ends the drawing, and the
            // caller's try block catches it.
            int chartNo = Integer.parseInt(charts.get(i).get("SignNumber"));
            int bgColor = 0;
            if (charts.get(i).get("ShowBg").equals("RED")) {
                bgColor = 2;// Red
            } else if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                bgColor = 5;// Orange
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                bgColor = 3; // ascendant
            }
            ncv.update(chartNo, charts.get(i).get("Planets"), bgColor, i + 1, sizPx);
        }
    }

    /**
     * Draws the south-style chart with the same background rules as the north chart. It has no tap
     * callback and passes LagnaFlag to the view. The font size is read from prefs for each cell.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView scv = new SouthChartView(this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {
            int chartNo = Integer.parseInt(charts.get(i).get("SignNumber"));
            int bgColor = 0;
            if (charts.get(i).get("ShowBg").equals("RED")) {
                bgColor = 2;// Red
            } else if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                bgColor = 5;// Orange
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                bgColor = 3; // ascendant
            }

            scv.update(chartNo, charts.get(i).get("Planets"), bgColor, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Draws the east-style chart the same way as the south chart, with no tap callback and
     * LagnaFlag passed to each cell.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView ncv = new EastChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int chartNo = Integer.parseInt(charts.get(i).get("SignNumber"));
            int bgColor = 0;
            if (charts.get(i).get("ShowBg").equals("RED")) {
                bgColor = 2;// Red
            } else if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                bgColor = 5;// Orange
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                bgColor = 3; // ascendant
            }
            ncv.update(chartNo, charts.get(i).get("Planets"), bgColor, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }


    /**
     * Content view of the chart-type popup, set up in onCreate and shown by chartflagView.
     */
    View morePopup_view;
    /**
     * The planet entries live in the planet picker view, not the activity layout. `bt` is the
     * button that opens the picker and shows ShowPlanet.
     */
    AppCompatTextView moon, sun, venus, mars, jup, saturn, mercury, bt, ascendant, rahu, ketu;
    /**
     * English planet value sent in the date request, such as "Moon".
     */
    String Planet;
    /**
     * Localized planet label shown on `bt` when LoadDataReports starts.
     */
    String ShowPlanet;

    /**
     * List adapter for the chart-type popup. It reads `chartlist` directly, so changing the Y
     * marks then calling notifyDataSetChanged redraws the ticks.
     */
    class AdapterPopUp extends BaseAdapter {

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

            // Recycles rows through a tag holder, so the row layout is inflated only for new rows.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.value.setText(chartlist.get(position).get("ChartType"));

            // Every map built in onCreate carries "Selected", so the tick shows exactly for the
            // entry marked Y.
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {

            AppCompatTextView value;
            AppCompatImageView tick;

        }
    }

    /**
     * Fetches the upcoming and past dates, plus any module articles, for the current Planet,
     * profile, chart type and style.
     */
    private class LoadDataReports extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request. The old dates are removed and the button
            // shows the new planet even if the request then fails.
            upcoming_date.removeAllViews();
            past_date.removeAllViews();
            bt.setText(ShowPlanet);
            L.m("res", "Start Loading ");
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> reqDats = new HashMap<String, String>();
                // Sends the caller's user id when one was passed in. Otherwise it sends the stored
                // user token.
                if (DefaultUserId != null)
                    reqDats.put("UserToken", DefaultUserId);
                else
                    reqDats.put("UserToken", NativeUtils.getUserToken());
                reqDats.put("ProfileId", ProfileId);
                reqDats.put("ChartType", ChartType);
                // ChartFlag is always lowercase, set by the selectors, so "south" or "east" sends
                // N and "north" sends Y.
                if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east")) {
                    reqDats.put("NorthFlag", "N");
                } else {
                    reqDats.put("NorthFlag", "Y");
                }

                reqDats.put("Planet", Planet);
                // Asks the server to include module articles in the response.
                reqDats.put("ModuleArticlesFlag", "Y");

                // Posts the request and returns the raw response text. Any exception is caught
                // below and the task returns false.
                dataregResponse = new PostHelper().performPostCall("https://api.astroapp.example/v5/public/profile/getdestinypointreportdates",
                        reqDats, DestinyPointReport.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);

                // A cancelled task reports failure so the UI is not touched.
                if (isCancelled()) {
                    return false;
                } else {

                    // Returns true only for a non-empty response. JSON parsing happens later, in
                    // onPostExecute on the UI thread.
                    if (dataregResponse != null && dataregResponse.length() != 0) {
                        return true;
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Any parsing error in this block is logged, and the date lists stay empty from
                // onPreExecute.
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {


                        JSONObject jsonObj = new JSONObject(dataregResponse);
                        String SuccessFlag = jsonObj.getString("SuccessFlag");
                        // Anything other than SuccessFlag "Y" leaves the date section as it was
                        // after onPreExecute.
                        if (SuccessFlag.equals("Y")) {

                            JSONObject obDetails = jsonObj.getJSONObject("Details");

                            // Articles are parsed in their own try block so a bad article list
                            // does not stop the dates. The block is hidden when the key is missing
                            // and shown when the array has items. An empty array leaves its
                            // visibility as it was.
                            try {
                                if (obDetails.has("ModuleArticles")) {
                                    JSONArray arrayModuleArticles = obDetails.getJSONArray("ModuleArticles");
                                    if(arrayModuleArticles.length() > 0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(DestinyPointReport.this, arrayModuleArticles, ""));
                                    }
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Both date arrays are required. If either is missing, getJSONArray
                            // throws, the outer catch logs it, and no dates are shown.
                            JSONArray arrayUpcoming = obDetails.getJSONArray("UpcomingDates");
                            JSONArray arrayPastDates = obDetails.getJSONArray("PastDates");

                            // The longer of the two lengths, used only to test whether both are
                            // empty. For example, 3 upcoming and 0 past dates give 3, so the
                            // section appears with a "past" header and no past rows.
                            int max = arrayUpcoming.length() >= arrayPastDates.length() ? arrayUpcoming.length() : arrayPastDates.length();
                            upcoming_date.removeAllViews();
                            past_date.removeAllViews();
                            if (max != 0) {
                                // With at least one date, the section is shown and each column
                                // gets a header row followed by one row per date.
                                findViewById(R.id.destinyreport_date).setVisibility(View.VISIBLE);

                                LayoutInflater inflater_date = LayoutInflater.from(DestinyPointReport.this);
                                // Header rows use the _20 background colour and date rows the _10
                                // colour, so headers stand apart from the dates.
                                View v1 = inflater_date.inflate(R.layout.onlytitle, null);

                                AppCompatTextView title = (AppCompatTextView) v1.findViewById(R.id.title);
                                title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming());
                                title.setTextColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appDarkTextColor));
                                title.setBackgroundColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appBackgroundColor_20));
                                upcoming_date.addView(v1);

                                for (int i = 0; i < arrayUpcoming.length(); i++) {
                                    View v_ = inflater_date.inflate(R.layout.onlytitle, null);

                                    AppCompatTextView title_ = (AppCompatTextView) v_.findViewById(R.id.title);
                                    // optString turns each entry into text and gives an empty
                                    // string when there is no value at that index.
                                    title_.setText(arrayUpcoming.optString(i));
                                    title_.setTextColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appDarkTextColor));
                                    title_.setBackgroundColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appBackgroundColor_10));
                                    upcoming_date.addView(v_);


                                }

                                View v = inflater_date.inflate(R.layout.onlytitle, null);

                                AppCompatTextView past = (AppCompatTextView) v.findViewById(R.id.title);
                                past.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_past());
                                past.setTextColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appDarkTextColor));
                                past.setBackgroundColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appBackgroundColor_20));
                                past_date.addView(v);

                                for (int i = 0; i < arrayPastDates.length(); i++) {
                                    View v_ = inflater_date.inflate(R.layout.onlytitle, null);

                                    AppCompatTextView title_ = (AppCompatTextView) v_.findViewById(R.id.title);
                                    title_.setText(arrayPastDates.optString(i));
                                    title_.setTextColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appDarkTextColor));
                                    title_.setBackgroundColor(UtilsKt.getAttributeColor(DestinyPointReport.this, R.attr.appBackgroundColor_10));
                                    past_date.addView(v_);
                                }
                            } else {
                                // With no dates at all, the whole date section is hidden.
                                findViewById(R.id.destinyreport_date).setVisibility(View.GONE);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Fetches the chart cells and destiny detail rows for the current profile, chart type, style
     * and ascendant, then draws both.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clears the cached cells and the detail rows before the request. A zoom change during
            // loading redraws an empty chart.
            charts.clear();
            add_content.removeAllViews();
            L.m("res", "Start Loading ");

            // Shows the progress overlay. onPostExecute dismisses it before anything else, so it
            // closes whether or not the load succeeds.
            ProgressHUD.show(DestinyPointReport.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> reqData = new HashMap<String, String>();
                // Token choice is the same as in LoadDataReports.
                if (DefaultUserId != null)
                    reqData.put("UserToken", DefaultUserId);
                else
                    reqData.put("UserToken", NativeUtils.getUserToken());
                reqData.put("ProfileId", ProfileId);
                reqData.put("ChartType", ChartType);
                // Sends NorthFlag "N" for south or east and "Y" for north, as in the dates
                // request.
                if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east")) {
                    reqData.put("NorthFlag", "N");
                } else {
                    reqData.put("NorthFlag", "Y");
                }
                // The "Ascendant" key is sent only after make_ascdent has chosen one. make_default
                // removes it again by setting Ascendant to null.
                if (Ascendant != null)
                    reqData.put("Ascendant", Ascendant);
                dataregResponse = new PostHelper().performPostCall("https://api.astroapp.example/v5/public/profile/getdestinypointreport",
                        reqData, DestinyPointReport.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);

                // A cancelled task reports failure. The overlay is still dismissed in
                // onPostExecute.
                if (isCancelled()) {
                    return false;
                } else {

                    // Returns true only for a non-empty response. Parsing and drawing happen on
                    // the UI thread.
                    if (dataregResponse != null && dataregResponse.length() != 0) {
                        return true;
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed first, so the overlay also closes when the result is false or parsing
                // throws.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jsonObj = new JSONObject(dataregResponse);
                        String SuccessFlag = jsonObj.getString("SuccessFlag");
                        // Anything other than "Y" leaves the chart and details empty, since
                        // onPreExecute cleared both.
                        if (SuccessFlag.equals("Y")) {

                            JSONObject obDetails = jsonObj.getJSONObject("Details");
                            JSONArray arrayCharts = obDetails.getJSONArray("Charts");

                            // Each chart object becomes one fresh map appended to `charts`, so
                            // entries keep the server's order.
                            HashMap<String, String> map = new HashMap<>();
                            for (int i = 0; i < arrayCharts.length(); i++) {
                                map = new HashMap<>();
                                map.put("SignNumber", arrayCharts.getJSONObject(i).getString("SignNumber"));
                                JSONArray arrayPlanets = arrayCharts.getJSONObject(i).getJSONArray("Planets");
                                L.m("res", "Planets 1");
                                StringBuffer sbPlanets = new StringBuffer();
                                // With house numbers on, the cell text starts with the house
                                // number and a colon.
                                if (ShowHouseNumber.equals("Y")) {
                                    sbPlanets.append(arrayCharts.getJSONObject(i).getString("HouseNumber"));
                                    sbPlanets.append(":");
                                }
                                // Non-empty planets are appended with colons between them. For
                                // example, house "4" with planets ["Su","Mo"] gives "4:Su:Mo", or
                                // "Su:Mo" with house numbers off. With no planets and numbers on,
                                // the value is "4:".
                                for (int j = 0; j < arrayPlanets.length(); j++) {
                                    L.m("res", " s" + arrayPlanets.getString(j));
                                    if (!arrayPlanets.getString(j).isEmpty()) {
                                        String planet = arrayPlanets.getString(j).substring((arrayPlanets.getString(j).length() - 1));
                                        if (planet.equals("R")) {

                                        } else {

                                        }
                                        // Each planet string is kept whole, including any trailing
                                        // marker letter.
                                        sbPlanets.append(arrayPlanets.getString(j));
                                        if (j != (arrayPlanets.length() - 1)) {
                                            sbPlanets.append(":");
                                        }

                                    }
                                }

                                // The renderers draw this joined string in the cell.
                                map.put("Planets", sbPlanets.toString());
                                // DestinyFlag outranks RetroFlag. Y gives ORANGE, otherwise
                                // RetroFlag Y gives RED, otherwise OPACITY, which the renderers
                                // map to background code 0.
                                if (arrayCharts.getJSONObject(i).getString("DestinyFlag").equals("Y")) {
                                    map.put("ShowBg", "ORANGE");
                                } else if (arrayCharts.getJSONObject(i).getString("RetroFlag").equals("Y")) {
                                    map.put("ShowBg", "RED");
                                } else {
                                    map.put("ShowBg", "OPACITY");
                                }

                                // Only the first inner planet is kept. An empty array stores an
                                // empty string, so the key is always present.
                                JSONArray arrayInnerPlanets = arrayCharts.getJSONObject(i).getJSONArray("InnerPlanets");

                                if (arrayInnerPlanets.length() > 0) {
                                    L.m("res", "Inner " + arrayInnerPlanets.getString(0));
                                    map.put("InnerPlanets", arrayInnerPlanets.getString(0));
                                } else {
                                    map.put("InnerPlanets", "");
                                }
                                // AscendentFlag is Y only for south or east charts whose LagnaFlag
                                // is Y, and N for every north chart. The renderers here read
                                // LagnaFlag instead.
                                if (ChartFlag.equals("south") || ChartFlag.equals("east")) {
                                    if (arrayCharts.getJSONObject(i).getString("LagnaFlag").equals("Y")) {
                                        map.put("AscendentFlag", "Y");
                                    } else {
                                        map.put("AscendentFlag", "N");
                                    }
                                } else {
                                    map.put("AscendentFlag", "N");
                                }

                                // Raw LagnaFlag, read by all three renderers for the ascendant
                                // colour and by the north callback for the tick state.
                                map.put("LagnaFlag", arrayCharts.getJSONObject(i).getString("LagnaFlag"));
                                charts.add(map);
                            }
                            // The chart is drawn once all cells are parsed, with the renderer that
                            // matches the current style.
                            if (ChartFlag.equalsIgnoreCase("north"))
                                loadNorthChart(charts);

                            else if (ChartFlag.equalsIgnoreCase("east"))
                                loadEastChart(charts);
                            else
                                loadSouthChart(charts);
                            // Detail rows come after the chart. A missing DestinyDetails array
                            // throws, so the outer catch leaves the chart drawn and no rows added.
                            JSONArray arrayDestinyDetails = obDetails.getJSONArray("DestinyDetails");
                            for (int i = 0; i < arrayDestinyDetails.length(); i++) {
                                // A failing row is logged and skipped; the remaining rows still load
                                try {
                                    LayoutInflater inflater_date = LayoutInflater.from(DestinyPointReport.this);
                                    View v1 = inflater_date.inflate(R.layout.destinydetail_row, null);

                                    AppCompatTextView title = (AppCompatTextView) v1.findViewById(R.id.title);
                                    AppCompatTextView sub_txt_bold = (AppCompatTextView) v1.findViewById(R.id.sub_txt_bold);
                                    AppCompatTextView sub_txt = (AppCompatTextView) v1.findViewById(R.id.sub_txt);
                                    AppCompatTextView des_title = (AppCompatTextView) v1.findViewById(R.id.des_title);
                                    AppCompatTextView des_txt = (AppCompatTextView) v1.findViewById(R.id.des_txt);
                                    AppCompatTextView line = (AppCompatTextView) v1.findViewById(R.id.line);
                                    JSONObject obItem = arrayDestinyDetails.getJSONObject(i);
                                    // An empty Title selects the bold-subtitle layout, with no
                                    // title and the subtitle shown bold. Otherwise the title and
                                    // an optional plain subtitle are shown. In both layouts, Desc
                                    // and DescTitle are hidden when empty.
                                    if (obItem.getString("Title").isEmpty()) {
                                        title.setVisibility(View.GONE);
                                        sub_txt_bold.setVisibility(View.VISIBLE);
                                        sub_txt_bold.setText(arrayDestinyDetails.getJSONObject(i).getString("SubTitle"));
                                        if (arrayDestinyDetails.getJSONObject(i).getString("Desc").isEmpty()) {
                                            des_txt.setVisibility(View.GONE);
                                        } else {
                                            des_txt.setVisibility(View.VISIBLE);
                                            des_txt.setText(arrayDestinyDetails.getJSONObject(i).getString("Desc"));
                                        }
                                        if (arrayDestinyDetails.getJSONObject(i).getString("DescTitle").isEmpty()) {
                                            des_title.setVisibility(View.GONE);
                                        } else {
                                            des_title.setVisibility(View.VISIBLE);
                                            des_title.setText(arrayDestinyDetails.getJSONObject(i).getString("DescTitle"));
                                        }
                                    } else {
                                        title.setVisibility(View.VISIBLE);
                                        sub_txt_bold.setVisibility(View.GONE);
                                        title.setText(arrayDestinyDetails.getJSONObject(i).getString("Title"));
                                        if (arrayDestinyDetails.getJSONObject(i).getString("SubTitle").isEmpty()) {
                                            sub_txt.setVisibility(View.GONE);
                                        } else {
                                            sub_txt.setVisibility(View.VISIBLE);
                                            sub_txt.setText(arrayDestinyDetails.getJSONObject(i).getString("SubTitle"));
                                        }
                                        if (arrayDestinyDetails.getJSONObject(i).getString("Desc").isEmpty()) {
                                            des_txt.setVisibility(View.GONE);
                                        } else {
                                            des_txt.setVisibility(View.VISIBLE);
                                            des_txt.setText(arrayDestinyDetails.getJSONObject(i).getString("Desc"));
                                        }
                                        if (arrayDestinyDetails.getJSONObject(i).getString("DescTitle").isEmpty()) {
                                            des_title.setVisibility(View.GONE);
                                        } else {
                                            des_title.setVisibility(View.VISIBLE);
                                            des_title.setText(arrayDestinyDetails.getJSONObject(i).getString("DescTitle"));
                                        }
                                        // Only rows with a title set the divider. It is hidden on
                                        // the last row of the array, so with 3 rows only row index
                                        // 2 has none.
                                        if (i == (arrayDestinyDetails.length() - 1)) {
                                            line.setVisibility(View.GONE);
                                        } else {
                                            line.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Rows are added in array order below any rows already added
                                    // from the same response.
                                    add_content.addView(v1);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}
